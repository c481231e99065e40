/*
 * Adapter for a list whose rows show one English and one Urdu string. The two lists passed to the
 * constructor are kept as given, and the row count comes from the English list alone. getView
 * reuses recycled rows through a Holder kept in the view's tag, and fills both text views from the
 * same position.
 */
package com.LannoTor.LearnNamaz;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TipsAdapter extends BaseAdapter 
{
	Context context;
	public List<String> urduSections=new ArrayList<String>();
	public List<String> engSections=new ArrayList<String>();
	SharedPreferences sPrefrence;

	/**
	 * Stores the caller's lists themselves, so later changes to them show up here after
	 * notifyDataSetChanged.
	 */
	public TipsAdapter(Context context,List<String> eng,List<String> urdu) {

		this.context = context; 
		engSections=eng;
		urduSections=urdu;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		Holder holder = null;
		// A new row is inflated only when no recycled view is offered; otherwise its Holder is
		// fetched from the tag.
		if(convertView == null)
		{
			holder = new Holder();
			sPrefrence = PreferenceManager.getDefaultSharedPreferences(context);
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.tips_context,parent, false);

			holder.engName =(TextView)convertView.findViewById(R.id.eng);
			holder.urduName =(TextView)convertView.findViewById(R.id.urdu);

			convertView.setTag(holder);
		}
		else
			holder = (Holder) convertView.getTag();

		// Any exception from either lookup is printed and the row is returned as it stands, which
		// can leave text from a recycled row in the Urdu view.
		try 
		{

			holder.engName.setText(engSections.get(position));
			holder.urduName.setText(urduSections.get(position));
				
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		return convertView;
	}

	@Override
	public int getCount() 
	{
		// The count follows the English list, so every Urdu lookup assumes that list is at least
		// as long.
		return engSections.size();
	}

	@Override
	public Object getItem(int position) 
	{
		return engSections.get(position);
	}

	@Override
	public long getItemId(int position) 
	{
		// Every row reports id 0.
		return 0;
	}

	class Holder 
	{
		TextView engName,urduName;
	}
}
