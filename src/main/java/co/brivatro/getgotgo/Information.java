package co.brivatro.getgotgo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;

/**
 * The info page. After a login it opens MainRoom for the player who logged in; opened from
 * MainRoom's info hotspots it finishes back to MainRoom.
 */
public class Information extends Activity {

	GGGCommonRepository gggCommonRepository = GGGCommonRepository.getInstance();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!gggCommonRepository.isComeToInfoPageFromMainRoom()) {
			Intent intent = new Intent(Information.this, MainRoom.class);
			intent.putExtra("name", gggCommonRepository.getUserRegistrationName());
			startActivity(intent);
		}
		finish();
	}
}
