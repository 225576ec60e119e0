package androidx.cardview;

@SuppressWarnings("unused")
public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int cardBackgroundColor = 2130903183;

        public static final int cardCornerRadius = 2130903184;

        public static final int cardElevation = 2130903185;

        public static final int cardMaxElevation = 2130903187;

        public static final int cardPreventCornerOverlap = 2130903188;

        public static final int cardUseCompatPadding = 2130903189;

        public static final int cardViewStyle = 2130903190;

        public static final int contentPadding = 2130903324;

        public static final int contentPaddingBottom = 2130903325;

        public static final int contentPaddingLeft = 2130903327;

        public static final int contentPaddingRight = 2130903328;

        public static final int contentPaddingTop = 2130903330;

    }

    public static final class color {
        private color() {
        }

        public static final int cardview_dark_background = 2131034171;

        public static final int cardview_light_background = 2131034172;

        public static final int cardview_shadow_end_color = 2131034173;

        public static final int cardview_shadow_start_color = 2131034174;

    }

    public static final class dimen {
        private dimen() {
        }

        public static final int cardview_compat_inset_shadow = 2131099738;

        public static final int cardview_default_elevation = 2131099739;

        public static final int cardview_default_radius = 2131099740;

    }

    public static final class style {
        private style() {
        }

        public static final int Base_CardView = 2131755026;

        public static final int CardView = 2131755286;

        public static final int CardView_Dark = 2131755287;

        public static final int CardView_Light = 2131755288;

    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] CardView;

        static {
            CardView = new int[] {
                    android.R.attr.minWidth,
                    android.R.attr.minHeight,
                    androidx.cardview.R.attr.cardBackgroundColor,
                    androidx.cardview.R.attr.cardCornerRadius,
                    androidx.cardview.R.attr.cardElevation,
                    androidx.cardview.R.attr.cardMaxElevation,
                    androidx.cardview.R.attr.cardPreventCornerOverlap,
                    androidx.cardview.R.attr.cardUseCompatPadding,
                    androidx.cardview.R.attr.contentPadding,
                    androidx.cardview.R.attr.contentPaddingBottom,
                    androidx.cardview.R.attr.contentPaddingLeft,
                    androidx.cardview.R.attr.contentPaddingRight,
                    androidx.cardview.R.attr.contentPaddingTop
            };
        }

        public static final int CardView_android_minWidth = 0;

        public static final int CardView_android_minHeight = 1;

        public static final int CardView_cardBackgroundColor = 2;

        public static final int CardView_cardCornerRadius = 3;

        public static final int CardView_cardElevation = 4;

        public static final int CardView_cardMaxElevation = 5;

        public static final int CardView_cardPreventCornerOverlap = 6;

        public static final int CardView_cardUseCompatPadding = 7;

        public static final int CardView_contentPadding = 8;

        public static final int CardView_contentPaddingBottom = 9;

        public static final int CardView_contentPaddingLeft = 10;

        public static final int CardView_contentPaddingRight = 11;

        public static final int CardView_contentPaddingTop = 12;

    }

}
