/*
 * Binds QuestionBean entries to rows that show the question title and, below it, one generated
 * line per child question. Each line has a label, an input field and a thin divider. getView
 * inflates or reuses the row, sets the title, empties the child container and refills it with
 * lines from generateSingleLayout. The child lines are built in code, and their ids come from each
 * ChildQuestion, so the input area can be placed relative to its label.
 */
package com.telvolia.ldarinspectRd.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvolia.ldarinspectRd.R;
import com.telvolia.ldarinspectRd.entity.ChildQuestion;
import com.telvolia.ldarinspectRd.entity.QuestionBean;

import java.util.List;

public class AreaInspectAdapter extends BaseAdapter {

    private List<QuestionBean> questionBeanList;
    private LayoutInflater inf;
    private Context context;

    public AreaInspectAdapter(Context context, List<QuestionBean> questionBeanList) {
        inf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.questionBeanList = questionBeanList;
    }

    @Override
    public int getCount() {
        return questionBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return questionBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup viewGroup) {
        if (contentView == null) {
            contentView = inf.inflate(R.layout.adapter_areainspectlist, null);
        }
        TextView editname = contentView.findViewById(R.id.editname);
        Button adddata = contentView.findViewById(R.id.adddata);
        // A new listener is set on every bind, replacing any listener left from the position this
        // recycled row showed before.
        adddata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        Button hidemsg = contentView.findViewById(R.id.hidemsg);
        hidemsg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                }
        );

        QuestionBean questionBean = questionBeanList.get(position);
        editname.setText(questionBean.getQuestion_title());

        List<ChildQuestion> childQuestions = questionBean.getChildQuestions();

        // The container is emptied on every bind of the row, so a recycled row keeps no lines of an
        // earlier question. A null or empty child list adds no lines.
        ((LinearLayout) contentView.findViewById(R.id.childquestions)).removeAllViews();
        if (childQuestions != null && childQuestions.size() > 0) {
            // This is the same container that was emptied above, looked up again to add the new
            // lines.
            LinearLayout lin = contentView.findViewById(R.id.childquestions);
            for (ChildQuestion childQuestion : childQuestions) {
                // Each line takes its label id, input id and title from the child, so ids repeated
                // across children give repeated view ids inside one row.
                lin.addView(generateSingleLayout(childQuestion.getTextid(), childQuestion.getEditid(), childQuestion.getChild_title()));
            }
        }

        return contentView;
    }

    /**
     * Builds one child line: a 50-pixel-tall root holding a label at the left and a nested layout
     * to its right. The nested layout holds the input field and a 1-pixel divider. Sizes and
     * margins in LayoutParams are pixels, while setTextSize(16) uses scaled pixels.
     */
    private RelativeLayout generateSingleLayout(int textid, int editid, String childTitle) {
        //父布局RelativeLayout
        RelativeLayout layoutroot = new RelativeLayout(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 50);
        layoutroot.setLayoutParams(params);

        //下面开始设置TextView
        TextView childtext = new TextView(context);
        params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(20, 0, 0, 0);

        childtext.setText(childTitle);
        childtext.setTextColor(context.getResources().getColor(R.color.black));
        childtext.setTextSize(16);
        childtext.setGravity(Gravity.CENTER_VERTICAL);
        childtext.setLayoutParams(params);
        // The label must carry textid, because the nested layout below is placed with RIGHT_OF
        // textid. With another id there, the rule would find no anchor.
        childtext.setId(textid);
        layoutroot.addView(childtext);

        //下面开始RelativeLayout
        RelativeLayout layoutchild = new RelativeLayout(context);
        params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // This places the input area right of the label, filling the rest of the line's width and
        // height.
        params.addRule(RelativeLayout.RIGHT_OF, textid);
        layoutchild.setLayoutParams(params);

        //下面开始EditText
        EditText editText = new EditText(context);
        params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(5, 0, 15, 0);
        editText.setGravity(Gravity.CENTER_VERTICAL);
        // setGravity replaces the whole gravity value, so the field ends up with Gravity.RIGHT
        // alone.
        editText.setGravity(Gravity.RIGHT);
        // editid is the id the input field gets inside the row's view tree.
        editText.setId(editid);
        editText.setTextColor(context.getResources().getColor(R.color.black));
        editText.setTextSize(16);
        editText.setLayoutParams(params);
        layoutchild.addView(editText);

        //下面开始TextView
        TextView linetext = new TextView(context);
        // The divider is 1 pixel tall and as wide as the nested layout, and it is held at that
        // layout's bottom edge under the input field.
        params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        linetext.setBackgroundColor(context.getResources().getColor(R.color.text_gray));
        linetext.setLayoutParams(params);
        layoutchild.addView(linetext);

        // The nested layout is added after the label, so the label already exists when RIGHT_OF is
        // resolved at layout time.
        layoutroot.addView(layoutchild);

        return layoutroot;
    }

}
