package com.calvolix.catsound;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TabHost;

/**
 * Hosts four tabs, each running its own activity (action, meow, move, cute), so each tab keeps its
 * own player and volume slider.
 */
public class MainActivity extends TabActivity { 
	
	SeekBar slider;	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);		
		
		// Looked up in activity_main; the tab activities look up their own sliders in their own
		// layouts.
		slider=findViewById(R.id.seek);

	
		Resources res = getResources(); // Resource object to get Drawables
		TabHost tabHost = getTabHost();  // The activity TabHost
		TabHost.TabSpec spec;  // Reusable TabSpec for each tab
		Intent intent;  // Reusable Intent for each tab


	
		// Create an Intent to launch an Activity for the tab 
		intent = new Intent().setClass(this, action.class); 

		// Initialize a TabSpec for each tab and add it to the TabHost 
		spec = tabHost.newTabSpec("Action").setIndicator("Actions", 
		res.getDrawable(R.drawable.fightingcat)) 
		.setContent(intent); 
		tabHost.addTab(spec); 

		// Do the same for the other tabs 
		intent = new Intent().setClass(this, meow.class); 
		spec = tabHost.newTabSpec("Meow").setIndicator("Meows", 
              res.getDrawable(R.drawable.meow)) 
		.setContent(intent); 
		tabHost.addTab(spec); 

		intent = new Intent().setClass(this, move.class); 
		spec = tabHost.newTabSpec("Move").setIndicator("Moves", 
		res.getDrawable(R.drawable.jumpingcat)) 
		.setContent(intent); 
		tabHost.addTab(spec); 


		intent = new Intent().setClass(this, cute.class);
		spec = tabHost.newTabSpec("Cute").setIndicator("Cutes", 
		res.getDrawable(R.drawable.kittenicon)) 
		.setContent(intent); 
		tabHost.addTab(spec); 


		// Index 0 is the Actions tab, because tabs are numbered in the order they were added
		// above.
		tabHost.setCurrentTab(0); 
	}
	

}
