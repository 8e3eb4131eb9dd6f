/*
 * Shows a settings screen that plays looping background music while open and lets the player set
 * or mute the music volume. The seek bar drives the system STREAM_MUSIC volume directly. The mute
 * radio button toggles a shared mode value in GGGCommonRepository, where 1 means muted and 0 or 2
 * means unmuted, and stores the volume to bring back on unmute. Changes apply at once, so the save
 * button only closes the screen, and the player is paused, restarted and released with the
 * activity lifecycle.
 */
package co.brivatro.getgotgo;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.SeekBar;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;

import java.io.IOException;

public class Settings  extends Activity{
	
	GGGCommonRepository gggCommonRepository = GGGCommonRepository.getInstance();
	CheckBox chooseTheme;
	Button save;
	SeekBar volumeSeekbar = null;
	RadioButton mute_radioButton;
	static AudioManager audioManager;
	MediaPlayer ourSong;
	Context context = this;
	/**
	 * Mute mode is read once, when the activity is created; the click handler keeps this copy and
	 * the repository in step.
	 */
	int x = gggCommonRepository.getX();
	/**
	 * Last seek bar position, kept current by the change listener; it is the level saved when
	 * muting.
	 */
	int progress;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.settings);
        volumeSeekbar = (SeekBar)findViewById(R.id.seekBar1);
		chooseTheme = (CheckBox) findViewById(R.id.chooseTheme);
		chooseTheme.setChecked(true);
		chooseTheme.setEnabled(false);
		save = (Button) findViewById(R.id.saVe);
		mute_radioButton = (RadioButton)findViewById(R.id.mute_checkBox);
		
		/*media player*/
		ourSong = MediaPlayer.create(Settings.this, R.raw.main_room);
		ourSong.setLooping(true);
		ourSong.setVolume(100.0f, 100.0f);
		try {
			ourSong.prepare();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		ourSong.start();
	
		/*seekbar for volume*/
		initControls();
		
		save.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		// Only 1 means muted; any value other than 0, 1 or 2 leaves both controls as the layout
		// set them.
		if(x == 0 || x == 2)
		{
			mute_radioButton.setChecked(false);
			volumeSeekbar.setEnabled(true);
			Log.d("inside when x == 0 or x == 2", "inside when x == 0 or x == 2");
		}
		else if(x == 1)
		{
			mute_radioButton.setChecked(true);
			volumeSeekbar.setEnabled(false);
			Log.d("inside when x == 1", "inside when x == 1");
		}
		
		mute_radioButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Tapping a RadioButton never unchecks it, so proceed is true after every click.
				// The stored mode x therefore decides between mute and unmute, and the unmute
				// branch unchecks the button itself.
				boolean proceed = ((RadioButton) v).isChecked();
				Log.d("outside volume mute", "outside volume mute : " + proceed);
				Log.d("value of progress insite mute", "value of progress insite mute : " + progress);
				if (proceed && (x == 0 || x == 2)) {
					
					audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
					gggCommonRepository.setMediaPlayerVolume(progress);
					volumeSeekbar.setProgress(progress);
					volumeSeekbar.setEnabled(false);
					// setProgress can fire onProgressChanged, which writes the stream volume, so
					// the stream is set to 0 only after the seek bar is updated.
					audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
					x = 1;
					gggCommonRepository.setX(x);
					mute_radioButton.setChecked(true);
					Log.d("inside volume mute", "inside volume mute : " + proceed);
				}
				else if (proceed && (x == 1))
				{
					audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
					Log.d("value of progress insite Unmute", "value of progress insite Unmute : " + gggCommonRepository.getMediaPlayerVolume());
					// Restores the level saved at mute; the setProgress that follows brings the
					// seek bar and progress into line with it.
					audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, gggCommonRepository.getMediaPlayerVolume(), 0);
					volumeSeekbar.setProgress(gggCommonRepository.getMediaPlayerVolume());
					x = 2;
					gggCommonRepository.setX(x);
					mute_radioButton.setChecked(false);
					volumeSeekbar.setEnabled(true);
					Log.d("inside volume unmute", "inside volume unmute : " + proceed);
				}
			}
		});
	}
	
	private void initControls()
	{
		try
		{
			audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
			// The seek bar's range matches the stream's volume steps, so each position is a volume
			// index passed straight to setStreamVolume.
			volumeSeekbar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
			volumeSeekbar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
			progress = volumeSeekbar.getProgress();
			volumeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
		
				@Override
				public void onStopTrackingTouch(SeekBar seekBar) { }
				
				@Override
				public void onStartTrackingTouch(SeekBar seekBar) { }
				
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress_local, boolean fromUser) {
					// Every change, whether from a drag or from setProgress in the mute handler,
					// is applied to the stream at once and remembered in progress.
					progress = progress_local;
					audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress_local, 0); //progress_local 0 = mute
					Log.d("*****************progress", "********************progress : " + progress_local);
				}
			});
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	
	@Override
	protected void onPause() {
		super.onPause();
		
		if(ourSong != null && ourSong.isPlaying()){
			ourSong.pause();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		ourSong.start();
	}
	
	@Override
	protected void onDestroy() {
		Log.d("inside onDestroy ", "inside onDestroy 1");
		super.onDestroy();
		
		// Frees the player's resources; nulling the field lets the null check in onPause see that
		// it is gone.
		if(ourSong != null){
			ourSong.release();
			ourSong = null;
		}
	}
}
