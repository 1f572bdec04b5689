/*
 * Shows the stored preferences as four switches and two tappable text values, and writes each
 * change straight back through one SettingsPref instance. onCreate inflates the layout, tints the
 * switches and wires the clear-cache button, then calls loadSettings, which copies the stored
 * values into the views before it attaches listeners. Tapping either text value opens
 * showSettingsDialog, which lists choices from an Endpoints array and saves the picked one to both
 * the view and the preferences. The clear-cache button deletes the app's cache directory
 * recursively and reports the result in a toast.
 */
package org.dordedex.bd.govt.holiday.calendar.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;

import org.dordedex.bd.govt.holiday.calendar.Helper.Endpoints;
import org.dordedex.bd.govt.holiday.calendar.R;
import org.dordedex.bd.govt.holiday.calendar.SharedPreference.SettingsPref;

public class Settings extends AppCompatActivity {
    SwitchCompat swLoadImage,swStayWake,swDesktopView,swCacheClear;
    TextView txtHomeValue,txtTextSize;
    Button btnCacheClear;
    /**
     * Dialog type keys. showSettingsDialog compares the type only against TEXT_SIZE_CONST, so any
     * other string, HOME_CONST included, gets the start-up page list.
     */
    String HOME_CONST="HomeValue";
    String TEXT_SIZE_CONST="TextSize";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        getSupportActionBar().setTitle("Settings");
        // Shows the up arrow, whose taps arrive in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // States and colours are paired by index, and ColorStateList uses the first state spec
        // that matches. A checked switch gets a colorPrimaryDark thumb and a lightGreen track; an
        // unchecked one gets colorAccent and darker_gray.
        int[][] states = new int[][] {
                new int[] { android.R.attr.state_checked}, // checked
                new int[] {-android.R.attr.state_checked}, // unchecked
        };
       int[] colors = new int[] {
                getResources().getColor(R.color.colorPrimaryDark),
                getResources().getColor(R.color.colorAccent),
        };
       int[] tint_colors = new int[] {
                getResources().getColor(R.color.lightGreen),
                getResources().getColor(android.R.color.darker_gray),
        };
        ColorStateList mySwitchColorList=new ColorStateList(states,colors);
        ColorStateList mySwitchTrackColorList=new ColorStateList(states,tint_colors);

        txtHomeValue=(TextView)findViewById(R.id.txtHomeValue);
        txtTextSize=(TextView)findViewById(R.id.txtTextSize);
        swLoadImage=(SwitchCompat)findViewById(R.id.switchLoadImage);
        swStayWake=(SwitchCompat)findViewById(R.id.switchStayAwake);
        swDesktopView=(SwitchCompat)findViewById(R.id.switchDeskTopView);
        swCacheClear=(SwitchCompat)findViewById(R.id.switchClearCache);
        btnCacheClear=(Button)findViewById(R.id.btnClearCache);

        /// Start set tint color and track color
        swLoadImage.setThumbTintList(mySwitchColorList);
        swStayWake.setThumbTintList(mySwitchColorList);
        swDesktopView.setThumbTintList(mySwitchColorList);
        swCacheClear.setThumbTintList(mySwitchColorList);

        swLoadImage.setTrackTintList(mySwitchTrackColorList);
        swStayWake.setTrackTintList(mySwitchTrackColorList);
        swDesktopView.setTrackTintList(mySwitchTrackColorList);
        swCacheClear.setTrackTintList(mySwitchTrackColorList);
        ///// End Tint color change

        btnCacheClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteCache(Settings.this);
            }
        });

      // Runs after the findViewById calls, since loadSettings writes into those fields.
      loadSettings();

    }

    public void loadSettings(){
        // This one SettingsPref instance is captured by every listener below and handed to the
        // dialog, so all writes go through it.
        final SettingsPref sf=new SettingsPref(getBaseContext());
        /// Start load image switch
        swLoadImage.setChecked(sf.isLoadImage());
        // The stored value is applied before the listener is attached, so setting the initial
        // state writes nothing back. Each later toggle is saved at once, and the three switches
        // below follow the same order.
        swLoadImage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                sf.makeLoadImage(isChecked);
            }
        });
        /// End load image switch
        /// Start Cache Clear switch
        swCacheClear.setChecked(sf.isCacheClear());
        swCacheClear.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                sf.makeCacheClear(isChecked);
            }
        });
        /// End Cache Clear switch
        /// Start Desktop view switch
        swDesktopView.setChecked(sf.isDesktopSite());
        swDesktopView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                sf.makeDesktopSite(isChecked);
            }
        });
        /// End Desktop view switch
        /// Start Stay Wake switch
        swStayWake.setChecked(sf.isStayWake());
        swStayWake.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                sf.makeStayWake(isChecked);
            }
        });
        /// End Stay Wake switch
        txtHomeValue.setText(sf.getStartUpPageValue());
        // Both text values open the same dialog, and the type string decides which list it shows
        // and which preference it edits.
        txtHomeValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSettingsDialog(Settings.this,HOME_CONST,sf);
            }
        });
        /// Start Text Size
        txtTextSize.setText(sf.getTextSize());
        txtTextSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSettingsDialog(Settings.this,TEXT_SIZE_CONST,sf);
            }
        });
    }
    // Start Delete cache method
    public static void deleteCache(final Activity context) {
        // Any exception is caught and ignored, so in that case no toast appears at all.
        try {
            File dir = context.getCacheDir();
            // The cache directory itself is removed as well, and the toast depends only on
            // deleteDir's result.
            if (deleteDir(dir)) {
               new Endpoints().globalToast(context,"Cache cleared successfully");
            } else {
                new Endpoints().globalToast(context,"Sorry there was a problem clearing cache");
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Deletes a file or a directory tree depth-first and returns true only if every entry went. A
     * null or nonexistent path returns false. Children go first because File.delete fails on a
     * non-empty directory: for cache/a/b.txt it deletes b.txt, then a, then cache.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                // Stops at the first failure, which leaves the later siblings and this directory
                // in place.
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }
    // End Delete cache method
    /// Start text size and home page changing dialog
    public void showSettingsDialog(final Activity activity,final String type, final SettingsPref sf){
        // A new dialog is built for each tap. It is cancelable, so closing it without a pick
        // leaves the preference unchanged.
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.settings_dialog);
        final TextView title=(TextView)dialog.findViewById(R.id.title);
        // Only the text-size type is matched exactly; every other value falls through to the
        // start-up page list.
        if(type.equals(TEXT_SIZE_CONST)) {
            title.setText("Please choose your text size for the news reader");
            ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>(this, R.layout.dialog_listview_text, new Endpoints().textSizeArray);
            ListView listView = (ListView) dialog.findViewById(R.id.settings_list);
            listView.setAdapter(stringArrayAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The array entry at the clicked position is shown and saved as the same
                    // string, so the label and the stored value stay equal.
                    txtTextSize.setText("" + new Endpoints().textSizeArray[position]);
                    sf.setTextSize("" + new Endpoints().textSizeArray[position]);
                    dialog.dismiss();
                }
            });
        }
        else{
            title.setText("Please choose the page you want to open first in your app");
            ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>(this,R.layout.dialog_listview_text,new Endpoints().homeArray);
            ListView listView = (ListView) dialog.findViewById(R.id.settings_list);
            listView.setAdapter(stringArrayAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    txtHomeValue.setText(""+new Endpoints().homeArray[position]);
                    sf.setStartUpPageValue(""+new Endpoints().homeArray[position]);
                    dialog.dismiss();
                }
            });
        }

        dialog.show();
    }
    /// End showSettingsDialog
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow just finishes this activity and returns to whatever started it.
        if(item.getItemId()==android.R.id.home){
            finish();
            return  true;
        }
        return super.onOptionsItemSelected( item );
    }
}
