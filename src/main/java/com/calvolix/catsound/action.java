/*
 * Plays one of six cat sound clips when the matching picture is tapped, at a volume set by a seek
 * bar. onCreate binds the slider and six click listeners; each listener releases any current
 * player through stopPlaying, creates a player for its own clip, applies the slider's volume and
 * starts it. The player field is the only state the listeners share, so at most one clip plays at
 * a time, and onDestroy releases whatever is left.
 */
package com.calvolix.catsound;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

public class action extends Activity {
	
	/**
	 * Holds the one player in use, or null when none is; every click listener, the slider listener
	 * and onDestroy read or replace it.
	 */
	MediaPlayer player;
	SeekBar volumeSlider;
	ImageView im1;
	ImageView im2;
	ImageView im3;
	ImageView im4;
	ImageView im5;
	ImageView im6;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which look up views in it.
        setContentView(R.layout.action);
        // This player exists only until the end of onCreate, where stopPlaying releases it, so the
        // player field stays null until a picture is tapped.
        player=MediaPlayer.create(this, R.raw.regularcat);
        volumeSlider=findViewById(R.id.seek);   
        
        volumeSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// Converting to float makes the division below fractional: progress 40 gives 0.4
				// on both channels, where int division would give 0.
				float volume=progress;
				// no player exists until a sound has been chosen
				if (player != null) {
					player.setVolume(volume/100, volume/100);
				}
				
			}
		});
        
        im1=findViewById(R.id.happycat);
        im2=findViewById(R.id.fightingcat);
        im3=findViewById(R.id.angrycat);
        im4=findViewById(R.id.hungrycat);
        im5=findViewById(R.id.madcat);
        im6=findViewById(R.id.talkingcat);
        
        
        im1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Releases the clip from an earlier tap, which also cuts it off if it is still
				// playing.
				stopPlaying();
				player=MediaPlayer.create(action.this, R.raw.happy);
				// The new player takes the slider's current level, so progress 25 gives 0.25f on
				// both channels; the 100f literal keeps the division in floating point.
				player.setVolume(volumeSlider.getProgress()/100f, volumeSlider.getProgress()/100f);
				player.start();				
				
			}
		});
        
        im2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				stopPlaying();
				player=MediaPlayer.create(action.this, R.raw.fighting);
				player.setVolume(volumeSlider.getProgress()/100f, volumeSlider.getProgress()/100f);
				player.start();				
				
			}
		});
        
        im3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				stopPlaying();
				player=MediaPlayer.create(action.this, R.raw.angry);
				player.setVolume(volumeSlider.getProgress()/100f, volumeSlider.getProgress()/100f);
				player.start();				
				
			}
		});
        
        im4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				stopPlaying();
				player=MediaPlayer.create(action.this, R.raw.hungrycat);
				player.setVolume(volumeSlider.getProgress()/100f, volumeSlider.getProgress()/100f);
				player.start();				
				
			}
		});
        
        im5.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				stopPlaying();
				player=MediaPlayer.create(action.this, R.raw.crazy);
				player.setVolume(volumeSlider.getProgress()/100f, volumeSlider.getProgress()/100f);
				player.start();				
				
			}
		});
        
        im6.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				stopPlaying();
				player=MediaPlayer.create(action.this, R.raw.talking);
				player.setVolume(volumeSlider.getProgress()/100f, volumeSlider.getProgress()/100f);
				player.start();				
				
			}
		});
        
    
        
        
        // Releases the player created at the start of onCreate and leaves the field null.
        stopPlaying();
        
	}
	
	@Override
	protected void onDestroy() {
		// Frees the native player before the activity is torn down, so a clip still playing is
		// stopped too.
		stopPlaying();
		super.onDestroy();
	}

	/**
	 * Safe to call repeatedly: after the first call the field is null and later calls do nothing.
	 */
	private void stopPlaying() {
		if (player != null) {
			player.stop();
			player.release();
			player = null;
		}
	}

}
