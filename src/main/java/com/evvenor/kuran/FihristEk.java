/*
 * Shows the text of one verse chosen on the index detail screen and lets the user copy it.
 * onCreate reads "sid" and "aid" into surem and ayetim, which both the loader and the adapter use.
 * The list is filled from dataHelper.fihristinayeti, but only the first string is kept. Tapping
 * the row opens a dialog whose single button copies the text, followed by its sura/verse
 * reference, to the clipboard and then shows a confirmation toast.
 */
package com.evvenor.kuran;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

public class FihristEk extends BaseActivity {
    ListView listView;
    Button btn;
    List<String> sureList;
    List<String> kuranSureList;
    SureAdapter sureAdapter;
    EditText searchText;
    /**
     * surem and ayetim are set once in onCreate and are appended to every displayed and every
     * copied text.
     */
    int surem,ayetim;
    static boolean clickedd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fihdetay);
        listView = (ListView) findViewById(R.id.favolist);
        // Both keys are put by FihristDetay's row click; getInt returns 0 for a key that is
        // absent.
        surem = getIntent().getExtras().getInt("sid");
        ayetim = getIntent().getExtras().getInt("aid");
        setKuranSureList(surem, ayetim);
    }

    public void setKuranSureList(int surenobu,int ayetnobu){
        sureList = dataHelper.fihristinayeti(surenobu, ayetnobu);
        kuranSureList = dataHelper.fihristinayeti(surenobu, ayetnobu);
        // sureList is emptied and refilled from the second fetch, so because of the break it holds
        // at most one string; an empty result leaves no adapter set and the screen blank.
        sureList.clear();
        for (final String ayetmetni : kuranSureList) {
            sureList.add(ayetmetni);
            sureAdapter = new SureAdapter();
            listView.setAdapter(sureAdapter);
            // only the first entry is shown
            break;
        }
    }

    public class SureAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return sureList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int position, View contentView, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // A new row from the kuranarasurelist layout is inflated on each call; the recycled
            // view is not reused.
            contentView = LayoutInflater.from(FihristEk.this).inflate(R.layout.kuranarasurelist, null);
            viewHolder = new ViewHolder();
            viewHolder.textView = (TextView) contentView.findViewById(R.id.sure);
            contentView.setTag(viewHolder);
            String ayetmetni = sureList.get(position);
            // For example, text "X" with sura 2 and verse 255 is displayed as "X" followed by a
            // new line and "(2/255)".
            viewHolder.textView.setText(ayetmetni.toString()+"\n("+surem+"/"+ayetim+")");

            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder abuild = new AlertDialog.Builder(FihristEk.this);
                    abuild.setTitle("Yapılacak işlemi seçin?");
                    // The dialog has only this positive button; dismissing it by other means
                    // copies nothing.
                    abuild.setPositiveButton("Kopyala", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The text is rebuilt at click time from the captured position, in the
                            // same format as the displayed row.
                            String duzmeal = sureList.get(position).toString()+"\n("+surem+"/"+ayetim+")";
                            // Below API 11 only the older android.text.ClipboardManager exists, so
                            // its setText is used; from API 11 up, the android.content manager
                            // takes a ClipData labelled "Kuran".
                            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB){
                                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                clipboard.setText(duzmeal);
                            }else{
                                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                ClipData clip = ClipData.newPlainText("Kuran", duzmeal);
                                clipboard.setPrimaryClip(clip);
                            }
                            // The toast is shown after either branch, once the clipboard has been
                            // set.
                            Toast toast = Toast.makeText(getApplicationContext(), "Başarıyla Kopyalandı" , Toast.LENGTH_LONG);
                            toast.show();
                        }
                    });
                    abuild.show();
                }
            });
            return contentView;
        }

        private class ViewHolder {
            public TextView textView;
        }
    }
}
