/*
 * Header row of the hot-text billboard whose only behavior is the rule icon: tapping it posts an
 * OpenRuleDialogFragmentEvent of type RULE_TYPE_ARTICLE on BJHEventBus.
 */
package hk.zalnora.news.bjh.Holder;

import android.view.View;
import android.widget.ImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.common.BJHEventBus;
import hk.zalnora.news.bjh.common.holder.BJHViewHolder;
import hk.zalnora.news.bjh.common.utils.BJHOnClickListener;
import hk.zalnora.news.bjh.event.OpenRuleDialogFragmentEvent;

public final class BJHBillboardHotTextTitleItemViewHolder extends BJHViewHolder {

    private final ImageView imageViewRule;

    public BJHBillboardHotTextTitleItemViewHolder(View itemView) {
        super(itemView);

        imageViewRule = (ImageView) itemView.findViewById(R.id.image_view_rule);
        // The listener is attached once in the constructor because it uses no per-row data, so the
        // holder needs no bind method.
        imageViewRule.setOnClickListener(new BJHOnClickListener() {
            @Override
            protected void onClick(int position, View v) {
                BJHEventBus.post(new OpenRuleDialogFragmentEvent("",OpenRuleDialogFragmentEvent.RULE_TYPE_ARTICLE));
            }
        });

    }
}
