/*
 * Plays one of six cat sound clips when the matching picture is tapped, with a seek bar setting
 * the volume. onCreate prepares a default player, then attaches a slider listener that applies
 * progress over 100 to the held player, and six click listeners. Each click frees the held player
 * through stopPlaying, then creates and starts a player for its own clip at the slider's level.
 * The player field holds at most one player, and onDestroy releases it.
 */
package com.calvolix.catsound;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

public class move extends Activity {
	

	/**
	 * The single player shared by all listeners and onDestroy; a tap swaps it for a new one.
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
        setContentView(R.layout.move);
        
        im1=findViewById(R.id.yellingcat);
        im2=findViewById(R.id.pleadingcat);
        im3=findViewById(R.id.hissingcat);
        im4=findViewById(R.id.askingfood);
        im5=findViewById(R.id.infighting);
        im6=findViewById(R.id.agingcat);
        
        // Must name a SeekBar in the layout set above, because the listener is attached to it
        // unchecked.
        volumeSlider=findViewById(R.id.seek3);
        
        // Not started here, so it makes no sound; it gives the slider listener a player before the
        // first tap.
        player=MediaPlayer.create(this, R.raw.regularcat);
        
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
				// Stored as float so that progress 80 gives 0.8 for both channels instead of
				// integer 0.
				float volume=progress;
				player.setVolume(volume/100, volume/100);		
				
			}
		});
        
        im1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The previous player must be stopped and released before the field is
				// overwritten, or it keeps playing with no way to reach it.
				stopPlaying();
				player=MediaPlayer.create(move.this, R.raw.catyelling);
				// Volume is reapplied from the slider because each new player begins at full
				// volume: progress 50 gives 0.5f.
				player.setVolume(volumeSlider.getProgress()/100f, volumeSlider.getProgress()/100f);
				player.start();				
				
			}
		});
        
        im2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				stopPlaying();
				player=MediaPlayer.create(move.this, R.raw.catpleading);
				player.setVolume(volumeSlider.getProgress()/100f, volumeSlider.getProgress()/100f);
				player.start();				
				
			}
		});
        
        im3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				stopPlaying();
				player=MediaPlayer.create(move.this, R.raw.hissing);
				player.setVolume(volumeSlider.getProgress()/100f, volumeSlider.getProgress()/100f);
				player.start();				
				
			}
		});
        
        im4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				stopPlaying();
				player=MediaPlayer.create(move.this, R.raw.askingfood);
				player.setVolume(volumeSlider.getProgress()/100f, volumeSlider.getProgress()/100f);
				player.start();				
				
			}
		});
        
        im5.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				stopPlaying();
				player=MediaPlayer.create(move.this, R.raw.infight);
				player.setVolume(volumeSlider.getProgress()/100f, volumeSlider.getProgress()/100f);
				player.start();				
				
			}
		});
        
        im6.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				stopPlaying();
				player=MediaPlayer.create(move.this, R.raw.aging);
				player.setVolume(volumeSlider.getProgress()/100f, volumeSlider.getProgress()/100f);
				player.start();				
				
			}
		});
	}
	
	@Override
	protected void onDestroy() {
		// Releases whichever player is held, default or tapped, before the activity is destroyed.
		stopPlaying();
		super.onDestroy();
	}

	/**
	 * Clears the field after release so the null check skips it on the next call.
	 */
	private void stopPlaying() {
		if (player != null) {
			player.stop();
			player.release();
			player = null;
		}
	
	}

}
