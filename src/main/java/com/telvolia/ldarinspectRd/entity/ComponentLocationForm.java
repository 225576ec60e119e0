/*
 * Box of one recognized part, given in layout-relative fractions with a label.
 */
package com.telvolia.ldarinspectRd.entity;

/**
 * 识别出的部件框. x1, y1 (top-left) and x2, y2 (bottom-right) are fractions (0..1) of the photo
 * layout's width and height.
 */
public class ComponentLocationForm {
    /**
     * Scale by the layout size to get pixels. On a 1000×500 layout, x1 = 0.1 gives 100 px and y2 =
     * 0.6 gives 300 px.
     */
    private float x1;
    private float y1;
    private float x2;
    private float y2;
    private String label;

    public float getX1() {
        return x1;
    }

    public float getY1() {
        return y1;
    }

    public float getX2() {
        return x2;
    }

    public float getY2() {
        return y2;
    }

    public String getLabel() {
        return label;
    }
}
