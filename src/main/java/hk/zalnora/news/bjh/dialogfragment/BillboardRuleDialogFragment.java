/*
 * Shows a rule explanation in a dialog, picking the text by an integer rule type. newInstance
 * stores the type in the fragment arguments, initData reads it back and makes the dialog
 * non-cancelable, and initView fills the text view from getRule, so ruleType must be read before
 * the view is built. Both images only dismiss the dialog.
 */
package hk.zalnora.news.bjh.dialogfragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.common.dialogfragment.BJHBaseDialogFragment;
import hk.zalnora.news.bjh.common.utils.BJHOnClickListener;
import hk.zalnora.news.bjh.event.OpenRuleDialogFragmentEvent;

public class BillboardRuleDialogFragment extends BJHBaseDialogFragment {

    /**
     * The same key writes the type in newInstance and reads it in initData, so the two must stay
     * identical.
     */
    private static final String ARG_RULE_TYPE = "rule_type";

    private int ruleType;

    public static BillboardRuleDialogFragment newInstance(int ruleType) {
        BillboardRuleDialogFragment dialogFragment = new BillboardRuleDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_RULE_TYPE, ruleType);
        dialogFragment.setArguments(arguments);
        dialogFragment.setDialogStyle(arguments, 0, 0.7f);
        return dialogFragment;
    }

    @Override
    protected void initData(@Nullable Bundle bundle) {
        // With cancelling off, back presses and outside taps do nothing, leaving the close and
        // know images as the only ways out.
        setCancelable(false);
        // Bundle.getInt gives 0 when the key is absent.
        ruleType = getArguments().getInt(ARG_RULE_TYPE);
    }

    @Override
    protected void initView(@Nullable Bundle bundle) {
        TextView ruleTextView = (TextView) findViewById(R.id.text_view_rule);
        ruleTextView.setText(getRule());

        ImageView knowImageView = (ImageView) findViewById(R.id.image_view_know);
        ImageView closeImageView = (ImageView) findViewById(R.id.image_view_close);

        closeImageView.setOnClickListener(new BJHOnClickListener() {
            @Override
            protected void onClick(int viewId, View v) {
                // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss throws
                // if the click lands after the host saved its state.
                dismissAllowingStateLoss();
            }
        });

        knowImageView.setOnClickListener(new BJHOnClickListener() {
            @Override
            protected void onClick(int viewId, View v) {
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Both popularity types share one string. Any other value, for example an unrecognised type,
     * matches no case and returns an empty string.
     */
    private String getRule() {
        StringBuilder stringBuilder = new StringBuilder();
        switch (ruleType) {
            case OpenRuleDialogFragmentEvent.RULE_TYPE_POPULARITY_COMPANY:
            case OpenRuleDialogFragmentEvent.RULE_TYPE_POPULARITY_PERSONAL:
                stringBuilder.append(getResources().getString(R.string.rule_popularity));
                break;

            case OpenRuleDialogFragmentEvent.RULE_TYPE_ARTICLE:
                stringBuilder.append(getResources().getString(R.string.rule_article));
                break;
        }
        return stringBuilder.toString();
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.dialog_billboard_rule;
    }

}
