/*
 * Builds the views for a fixed menu of military categories, pairing each name with the icon at the
 * same index. Items return no data or ids, so callers act on the position alone.
 */
package com.android.military.wikipedia;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class mainAdapter extends BaseAdapter{
	
	static int[] mMilitaryName = {R.string.military_arms,R.string.military_equipment,
		R.string.military_war,R.string.military_figures,R.string.military_base,
		R.string.military_geography,R.string.weapons_maker,R.string.military_ranks,
		R.string.military_school};
	/**
	 * Keep the same length and order as mMilitaryName, since getCount counts this array while
	 * getView indexes both.
	 */
	static int[] mMilitaryIcon = {R.drawable.arms,R.drawable.equipment,R.drawable.war,
			R.drawable.figures,R.drawable.base,R.drawable.geography,R.drawable.maker,
			R.drawable.ranks,R.drawable.school};
	private Context mContext;
	
	public mainAdapter(Context c){
		mContext = c;
	}
	
	public int getCount() {
		return mMilitaryIcon.length;
	}

	public Object getItem(int arg0) {
		return null;
	}

	public long getItemId(int arg0) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		
		TextView mView = new TextView(mContext);
		
		mView.setTextColor(Color.WHITE);
		mView.setSingleLine();
		mView.setGravity(Gravity.CENTER);
		mView.setText(mContext.getString(mMilitaryName[position]));
		// The second slot is the top, so the icon sits above the label; position 2 shows the war
		// icon over the war text.
		mView.setCompoundDrawablesWithIntrinsicBounds(0, mMilitaryIcon[position], 0, 0);
		mView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.blue_button_rest));
		
		return mView;
	}

}
