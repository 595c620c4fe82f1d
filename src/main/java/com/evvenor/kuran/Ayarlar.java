/*
 * Shows the app's settings screen, with all its preference entries inflated from the ayarekran
 * resource.
 */
package com.evvenor.kuran;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class Ayarlar extends PreferenceActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        addPreferencesFromResource(R.layout.ayarekran);



    }


}
