package org.dordedex.bd.govt.holiday.calendar.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import java.util.Arrays;

import org.dordedex.bd.govt.holiday.calendar.Fragment.BankCalendarFragment;
import org.dordedex.bd.govt.holiday.calendar.Fragment.HighSchoolCalendarFragment;
import org.dordedex.bd.govt.holiday.calendar.Fragment.HomeFragment;
import org.dordedex.bd.govt.holiday.calendar.Fragment.OptionalCalendarFragment;
import org.dordedex.bd.govt.holiday.calendar.Fragment.PrimaryCalendarFragment;
import org.dordedex.bd.govt.holiday.calendar.Helper.Endpoints;
import org.dordedex.bd.govt.holiday.calendar.SharedPreference.SettingsPref;

/**
 * Hosts the five calendar pages, named in Endpoints.homeArray, and opens first the one that
 * SettingsPref holds. The options menu moves between the pages and opens Settings.
 */
public class MainActivity extends AppCompatActivity {
    String[] pages = new Endpoints().homeArray;
    /**
     * Menu item ids: Menu.FIRST + page index for the pages, then Settings.
     */
    int SETTINGS_ID = Menu.FIRST + pages.length;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // indexOf is -1 for a value that names no page, such as the first run's "Headlines".
            int startPage = Arrays.asList(pages).indexOf(new SettingsPref(this).getStartUpPageValue());
            showPage(Math.max(startPage, 0));
        }
    }

    /**
     * A new fragment each time.
     */
    public void showPage(int index) {
        Fragment[] fragments = {new HomeFragment(), new BankCalendarFragment(), new OptionalCalendarFragment(),
                new PrimaryCalendarFragment(), new HighSchoolCalendarFragment()};
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragments[index]).commitNow();
    }

    public void setActionBarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (int i = 0; i < pages.length; i++) {
            menu.add(Menu.NONE, Menu.FIRST + i, i, pages[i]);
        }
        menu.add(Menu.NONE, SETTINGS_ID, pages.length, "Settings");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == SETTINGS_ID) {
            startActivity(new Intent(this, Settings.class));
            return true;
        }
        int index = item.getItemId() - Menu.FIRST;
        if (index >= 0 && index < pages.length) {
            showPage(index);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
