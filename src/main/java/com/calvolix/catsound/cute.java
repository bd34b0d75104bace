/*
 * Plays one of six cat sound clips when the matching picture is tapped, with volume taken from a
 * seek bar. onCreate creates a player for a default clip without starting it, so the player field
 * holds a player before any tap, and the slider listener uses the field without a null check. Each
 * tap releases the held player through stopPlaying, then creates, sets the volume of and starts a
 * player for its own clip; onDestroy releases the last one.
 */
package com.calvolix.catsound;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

public class cute extends Activity {
	
	
	/**
	 * The one player held at a time; replaced on each tap and cleared by stopPlaying.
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
        setContentView(R.layout.cute);
        
        im1=findViewById(R.id.adorablecat);
        im2=findViewById(R.id.beggingcat);
        im3=findViewById(R.id.eatingcat);
        im4=findViewById(R.id.nicecat);
        im5=findViewById(R.id.siamesecat);
        im6=findViewById(R.id.youngcat);
        
        // Must name a SeekBar in the layout set above, since the listener setup below uses the
        // result unchecked.
        volumeSlider=findViewById(R.id.seek1);
        
        // This default player is only prepared, not started; it stays silent until the first tap
        // or onDestroy releases it.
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
				// Progress is divided by 100, so 75 gives 0.75. Each tap's new player also starts at
				// this volume.
				float volume=progress;
				player.setVolume(volume/100, volume/100);		
				
			}
		});
        
        im1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Stops and frees the previous clip first, so tapping a second picture cuts the
				// first one off rather than overlapping it.
				stopPlaying();
				player=MediaPlayer.create(cute.this, R.raw.kitten);
				// A freshly created player starts at full volume, so the slider value is reapplied
				// here: progress 60 gives 0.6f.
				player.setVolume(volumeSlider.getProgress()/100f, volumeSlider.getProgress()/100f);
				player.start();				
				
			}
		});
        
        im2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				stopPlaying();
				player=MediaPlayer.create(cute.this, R.raw.begging);
				player.setVolume(volumeSlider.getProgress()/100f, volumeSlider.getProgress()/100f);
				player.start();				
				
			}
		});
        
        im3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				stopPlaying();
				player=MediaPlayer.create(cute.this, R.raw.eating);
				player.setVolume(volumeSlider.getProgress()/100f, volumeSlider.getProgress()/100f);
				player.start();				
				
			}
		});
        
        im4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				stopPlaying();
				player=MediaPlayer.create(cute.this, R.raw.nice);
				player.setVolume(volumeSlider.getProgress()/100f, volumeSlider.getProgress()/100f);
				player.start();				
				
			}
		});
        
        im5.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				stopPlaying();
				player=MediaPlayer.create(cute.this, R.raw.siamese);
				player.setVolume(volumeSlider.getProgress()/100f, volumeSlider.getProgress()/100f);
				player.start();				
				
			}
		});
        
        im6.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				stopPlaying();
				player=MediaPlayer.create(cute.this, R.raw.young);
				player.setVolume(volumeSlider.getProgress()/100f, volumeSlider.getProgress()/100f);
				player.start();				
				
			}
		});
	}
	
	@Override
	protected void onDestroy() {
		// Releases the held player, whether it is the default one or the last tapped clip, before
		// the activity goes away.
		stopPlaying();
		super.onDestroy();
	}

	/**
	 * Nulling the field after release keeps a second call from touching a player that has already
	 * been released.
	 */
	private void stopPlaying() {
		if (player != null) {
			player.stop();
			player.release();
			player = null;
		}
	}

}
