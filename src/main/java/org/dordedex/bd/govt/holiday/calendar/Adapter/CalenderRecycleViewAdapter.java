/*
 * Binds a list of calendar Event objects to rows of the calendar_adapter layout, one text line per
 * event showing the event's data string. The adapter keeps the caller's list reference, so its row
 * count and contents follow that list.
 */
package org.dordedex.bd.govt.holiday.calendar.Adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.github.sundeepk.compactcalendarview.domain.Event;

import java.util.List;

import org.dordedex.bd.govt.holiday.calendar.R;

public class CalenderRecycleViewAdapter extends RecyclerView.Adapter<CalenderRecycleViewAdapter.MyViewHolder> {
    private List<Event> calenderData;
    Activity context;
   public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtEvent;
        public MyViewHolder(View view) {
            super(view);
            txtEvent =(TextView)view.findViewById(R.id.eventText);
        }
    }
    public CalenderRecycleViewAdapter(List<Event> calenderData, Activity context) {
        this.calenderData = calenderData;
        this.context=context;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.calendar_adapter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if(calenderData.size()<=0)
        {
            holder.txtEvent.setVisibility(View.GONE);
        }
        else
        {
            holder.txtEvent.setVisibility(View.VISIBLE);
            Event event = calenderData.get(position);
            // The data object's toString is shown as is, without any splitting, so each event's
            // data must be non-null.
            holder.txtEvent.setText(event.getData().toString());
            // The animation is loaded on every bind, so rows animate again each time they are
            // rebound, for example while scrolling.
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.right_in);
            holder.txtEvent.setAnimation(animation);
        }
    }

    @Override
    public int getItemCount() {
        return calenderData.size();
    }
}
