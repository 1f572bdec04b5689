/*
 * Lists calendar Events as rows, showing the text part of each event's data and letting red events
 * be removed. onBindViewHolder splits the data into text and id, and on red rows it attaches a tap
 * that opens deleteDialog. Confirming the dialog deletes the record through DatabaseHelper, drops
 * the row with removeAt and then cancels the event's two alarms with cancelNotification. The
 * adapter holds the caller's list reference, so removals change that list too.
 */
package org.dordedex.bd.govt.holiday.calendar.Adapter;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.github.sundeepk.compactcalendarview.domain.Event;

import java.util.List;

import org.dordedex.bd.govt.holiday.calendar.Database.DatabaseHelper;
import org.dordedex.bd.govt.holiday.calendar.Model.CalendarEvent;
import org.dordedex.bd.govt.holiday.calendar.R;
import org.dordedex.bd.govt.holiday.calendar.Receiver.NotificationReceiver;

public class HomeCalenderRecycleViewAdapter extends RecyclerView.Adapter<HomeCalenderRecycleViewAdapter.MyViewHolder> {
    private List<Event> calenderData;
    Activity context;
    /**
     * Created once per adapter from the activity context and used only by the delete confirmation.
     */
    DatabaseHelper db;
    /**
     * Passed to String.split, so it is read as a regular expression.
     */
    String STRING_PARSER="%#5%";
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtEvent;
        public MyViewHolder(View view) {
            super(view);
            txtEvent =(TextView)view.findViewById(R.id.eventText);
        }
    }
    public HomeCalenderRecycleViewAdapter(List<Event> calenderData, Activity context) {
        this.calenderData = calenderData;
        this.context=context;
        db=new DatabaseHelper(context);
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.calendar_adapter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        if(calenderData.size()<=0)
        {
            holder.txtEvent.setVisibility(View.GONE);
        }
        else
        {
            holder.txtEvent.setVisibility(View.VISIBLE);
            final Event event = calenderData.get(position);
            // event data holds the text and the event id, joined by STRING_PARSER
            final String[] dataIDobject=event.getData().toString().split(STRING_PARSER);
            // Index 0 is the visible text. Red events must also carry an id after the separator,
            // because index 1 is read when the row is tapped.
            holder.txtEvent.setText(dataIDobject[0]);
            if(event.getColor()== Color.parseColor("#d62d21")){// red events can be deleted
                holder.txtEvent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_cancel, 0);
                holder.txtEvent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the full joined data string rather than the shown text, along
                        // with the id and the position captured at bind time.
                        deleteDialog(""+event.getTimeInMillis(),event.getData().toString(),dataIDobject[1],position);
                    }
                });
            }
            else{// a recycled row may still carry a red event's icon and listener
                holder.txtEvent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                holder.txtEvent.setOnClickListener(null);
            }
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.right_in);
            holder.txtEvent.setAnimation(animation);
        }
    }
    // cancels the event's alarm and its reminder alarm
    public void cancelNotification(int alarmID)
    {
        Log.d("Alarm IDCancel ",""+alarmID);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Rebuilds PendingIntents for the same receiver class and request codes so that
        // AlarmManager can match and cancel the ones used for scheduling.
        Intent updateServiceIntent = new Intent(context, NotificationReceiver.class);
        PendingIntent pendingUpdateIntent = PendingIntent.getBroadcast(context, alarmID, updateServiceIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The reminder alarm uses the event id times 220 as its request code; for id 3 the two
        // codes are 3 and 660.
        PendingIntent ReminderpendingUpdateIntent = PendingIntent.getBroadcast(context, (alarmID * 220), updateServiceIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        try
        {
            // Cancel alarms
            alarmManager.cancel(pendingUpdateIntent);
            // The PendingIntents are cancelled too, because FLAG_UPDATE_CURRENT creates one if
            // none existed and this removes it again.
            pendingUpdateIntent.cancel();
            alarmManager.cancel(ReminderpendingUpdateIntent);
            ReminderpendingUpdateIntent.cancel();

            Log.e("Alarm Manager", "AlarmManager update canceled. ");
        }
        catch (Exception e)
        {
            Log.e("Alarm Manager", "AlarmManager update was not canceled. " + e.toString());
        }
    }
    /**
     * No only closes the dialog. Yes deletes the record, removes the row and cancels the alarms,
     * in that order.
     */
    public void deleteDialog(final String timeMilliEvent, final String DataText, final String eventID, final int position){
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle("News Box");
        alertDialog.setMessage("Are you sure you want to remove this event ?");

        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The event is rebuilt from the values captured at tap time and handed to
                        // DatabaseHelper for deletion.
                        CalendarEvent calendarEvent=new CalendarEvent();
                        calendarEvent.setTimeEvent(timeMilliEvent);
                        calendarEvent.setTxtEvent(DataText);
                        calendarEvent.setId(eventID);
                        db.deleteEvent(calendarEvent);
                        removeAt(position);
                        // The id must parse as an int because it doubles as the alarm request
                        // code. The parse runs last, after the record and the row are already
                        // gone.
                        dialog.dismiss();
                        // cancel alarm as well
                        cancelNotification(Integer.parseInt(eventID));
                    }
                });
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        alertDialog.show();
    }
    public void removeAt(int position) {
        // Removes the row from the shared list, then notifies. The range-changed and full refresh
        // rebind the remaining rows, so their click listeners pick up their new positions.
        calenderData.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, calenderData.size());
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return calenderData.size();
    }
}
