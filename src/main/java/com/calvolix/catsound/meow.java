/*
 * Plays one of six cat sound clips when the matching picture is tapped, at the volume of a seek
 * bar. onCreate prepares a player for a default clip, then registers a slider listener that
 * adjusts whichever player the field holds and six click listeners. Each click releases the held
 * player through stopPlaying and replaces it with a started player for its own clip at the
 * slider's level, so only one clip sounds at once. onDestroy releases the last player.
 */
package com.calvolix.catsound;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

public class meow extends Activity {
	
	/**
	 * Shared by the slider listener, the click listeners and onDestroy; null only after
	 * stopPlaying has run.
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
        setContentView(R.layout.meow);
        
        im1=findViewById(R.id.regularmeow);
        im2=findViewById(R.id.uniquemeow);
        im3=findViewById(R.id.catpurring);
        im4=findViewById(R.id.oldcatmeow);
        im5=findViewById(R.id.kittenmeow);
        im6=findViewById(R.id.frustratedmeow);
        
        // Must name a SeekBar in the layout set above, since its listener is attached on the next
        // calls without a check.
        volumeSlider=findViewById(R.id.seek2);
        
        // Prepared but not started, so the slider has a player to act on before any tap; released
        // unheard by the first tap or onDestroy.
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
				// Float so that progress 30 gives 0.3 rather than the 0 that int division would
				// give.
				float volume=progress;
				player.setVolume(volume/100, volume/100);		
				
			}
		});
        
        im1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The old player must be released before the field is reassigned, or its native
				// resources stay held with no reference to them.
				stopPlaying();
				// Same clip as the default player from onCreate, but a fresh player is needed
				// because stopPlaying has just released that one.
				player=MediaPlayer.create(meow.this, R.raw.regularcat);
				player.setVolume(volumeSlider.getProgress()/100f, volumeSlider.getProgress()/100f);
				player.start();				
				
			}
		});
        
        im2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				stopPlaying();
				player=MediaPlayer.create(meow.this, R.raw.unique);
				// The slider's level is copied onto each new player, since a new player does not
				// inherit the volume set on the old one.
				player.setVolume(volumeSlider.getProgress()/100f, volumeSlider.getProgress()/100f);
				player.start();				
				
			}
		});
        
        im3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				stopPlaying();
				player=MediaPlayer.create(meow.this, R.raw.catpurring);
				player.setVolume(volumeSlider.getProgress()/100f, volumeSlider.getProgress()/100f);
				player.start();				
				
			}
		});
        
        im4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				stopPlaying();
				player=MediaPlayer.create(meow.this, R.raw.happy);
				player.setVolume(volumeSlider.getProgress()/100f, volumeSlider.getProgress()/100f);
				player.start();				
				
			}
		});
        
        im5.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				stopPlaying();
				player=MediaPlayer.create(meow.this, R.raw.kitten);
				player.setVolume(volumeSlider.getProgress()/100f, volumeSlider.getProgress()/100f);
				player.start();				
				
			}
		});
        
        im6.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				stopPlaying();
				player=MediaPlayer.create(meow.this, R.raw.frustrated);
				player.setVolume(volumeSlider.getProgress()/100f, volumeSlider.getProgress()/100f);
				player.start();				
				
			}
		});
    
        
	}
	
	@Override
	protected void onDestroy() {
		// Releasing before super.onDestroy frees the native player even if a clip is mid-play.
		stopPlaying();
		super.onDestroy();
	}

	/**
	 * Does nothing when no player is held. Otherwise it stops and releases the player, then clears
	 * the field.
	 */
	private void stopPlaying() {
		if (player != null) {
			player.stop();
			player.release();
			player = null;
		}
	
	}

}
