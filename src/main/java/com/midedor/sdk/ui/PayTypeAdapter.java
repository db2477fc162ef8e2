/*
 * Adapts a list of PayItem objects to list rows that show a name, an icon and an optional tip
 * badge. Rows are recycled through ViewHolder tags. Each bind hides the tip, then chooses the icon
 * and tip by comparing the item's id against fixed values, the same ids PayTypeProvider assigns.
 */
package com.midedor.sdk.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midedor.sdk.model.PayItem;

import java.util.List;

/**
 * 支付方式适配器
 * 
 * 
 */
public final class PayTypeAdapter extends BaseAdapter {

	/**
	 * 上下文对象
	 */
	private Context context;

	/**
	 * 列表数据
	 */
	private List items;

	/**
	 * 构造方法
	 * 
	 * @param context
	 * @param items
	 */
	public PayTypeAdapter(Context context, List items) {
		this.context = context;
		// The list is kept by reference, not copied. Every element must be a PayItem with a
		// non-null id, since getItemId and getView cast and unbox it.
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Returns the payment id rather than the position, so the id reported for a clicked row is
		// the PayItem id.
		return ((PayItem) items.get(position)).getId().longValue();
	}

	/**
	 * 加载支付方式列表条目View对象
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// A new row is inflated only when no recycled view is offered. The holder is stored as the
		// tag so that a later reuse skips the findViewById lookups.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					ResourceUtils.getLayoutId(context, "pay_type_item"), null);
			viewHolder = new ViewHolder(this);
			viewHolder.nameView = (TextView) convertView
					.findViewById(ResourceUtils.getViewId(context, "name"));
			viewHolder.iconView = (ImageView) convertView
					.findViewById(ResourceUtils.getViewId(context, "type"));
			viewHolder.tipView = (ImageView) convertView
					.findViewById(ResourceUtils.getViewId(context, "tip"));

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// The tip is hidden on every bind because a recycled row may still show the badge from its
		// previous item; only the branches below that set it visible show it again.
		viewHolder.tipView.setVisibility(View.GONE);
		PayItem payItem = (PayItem) items.get(position);

		int iconId = 0;
		if (payItem.getId().longValue() == 1000200020000000L) {
			iconId = ResourceUtils.getDrawableId(context, "xt_icon_01");
			viewHolder.tipView.setImageResource(ResourceUtils.getDrawableId(context, "pay_item_tip_02"));
			viewHolder.tipView.setVisibility(View.VISIBLE);
		} else if (payItem.getId().longValue() == 1000200010000000L) {
			iconId = ResourceUtils.getDrawableId(context, "xt_icon_02");
			viewHolder.tipView.setImageResource(ResourceUtils.getDrawableId(context, "pay_item_tip_02"));
			viewHolder.tipView.setVisibility(View.VISIBLE);
		} else if (payItem.getId().longValue() == 1000200012000001L) {
			iconId = ResourceUtils.getDrawableId(context, "xt_icon_qq");
			viewHolder.tipView.setImageResource(ResourceUtils.getDrawableId(context, "pay_item_tip_02"));
			viewHolder.tipView.setVisibility(View.VISIBLE);
		} else if (payItem.getId().longValue() == 1000200012000000L) {
			iconId = ResourceUtils.getDrawableId(context, "xt_icon_06");
		} else if (payItem.getId().longValue() == 1000200016000000L) {
			iconId = ResourceUtils.getDrawableId(context, "xt_icon_07");
		} else if (payItem.getId().longValue() == 1000200046000000L) {
			iconId = ResourceUtils.getDrawableId(context, "xt_icon_08");
			viewHolder.tipView.setImageResource(ResourceUtils.getDrawableId(context, "pay_item_tip_02"));
			viewHolder.tipView.setVisibility(View.VISIBLE);
		} else if (payItem.getId().longValue() == 1000200050000000L) {
			iconId = ResourceUtils.getDrawableId(context, "xt_icon_09");
		} else if (payItem.getId().longValue() == 1000200071000000L) {
			iconId = ResourceUtils.getDrawableId(context, "xt_icon_03");
		} else if (payItem.getId().longValue() == 1000200072000000L) {
			iconId = ResourceUtils.getDrawableId(context, "xt_icon_04");
		} else if (payItem.getId().longValue() == 1000200073000000L) {
			iconId = ResourceUtils.getDrawableId(context, "xt_icon_05");
		}
		viewHolder.nameView.setText(payItem.getName());
		// iconId stays 0 when the id matches no branch, and getIdentifier also returns 0 for a
		// missing drawable name. In either case the fallback drawable is used.
		if(iconId != 0) {
			viewHolder.iconView.setImageResource(iconId);
		} else {
			viewHolder.iconView.setImageResource(ResourceUtils.getDrawableId(context, "pay_type_duanxin"));
		} 
		return convertView;
	}
}
