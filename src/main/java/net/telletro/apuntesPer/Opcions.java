/*
 * Shows a picker list of titles loaded from the XML configuration and returns the tapped row's
 * position to the activity that started it. The list is rebuilt from a new wviewcfg on each
 * creation, with the main entry first and the options after it.
 */
package net.telletro.apuntesPer;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class Opcions extends ListActivity {
    private wviewcfg cfg;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        cfg = new wviewcfg(this);
        
        // Position 0 is always the main entry, the rest follow in order
        ArrayList<String> values = new ArrayList<String>();
        values.add(cfg.main.titol);
        for(wviewOpcio o : cfg.opcions)
        	values.add(o.titol);
        
        setListAdapter(new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, values));
    }
    
    @Override
    protected void onListItemClick (ListView l, View v, int position, long id) {
    	super.onListItemClick(l, v, position, id);
    	Intent e = new Intent();
        // WView maps this back: 0 means the main entry, and n means options entry n-1.
        e.putExtra("index", position);
    	setResult(RESULT_OK, e);
    	finish();
    }
    
}
