/*
 * Relaunches the game: each start command opens ZJH with FLAG_ACTIVITY_NEW_TASK, which starting an
 * activity from a service context requires. It returns START_NOT_STICKY, so the system does not
 * recreate the service on its own.
 */
package cn.midedor.zjh;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 强制重启：restartApplication()在结束进程前启动它（它在自己的进程里），它再启动游戏；
 * 新启动的ZJH会停止它。
 */
public class RestartService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Intent launch = new Intent(this, ZJH.class);
		launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(launch);
		return START_NOT_STICKY;
	}
}
