/*
 * Records the latest created game activity in a static field and shows a GLSurfaceView as its only
 * content. It forwards resume and pause so the GL thread follows the activity.
 */
package cn.midedor.zjh;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 游戏Activity基类：保存当前实例，以游戏的GL视图为内容（游戏自己在其中绘制）
 */
public class BaseActivity extends Activity {

	public static BaseActivity app;

	private GLSurfaceView glSurfaceView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = this;
		glSurfaceView = new GLSurfaceView(this);
		glSurfaceView.setRenderer(new GLSurfaceView.Renderer() {
			public void onSurfaceCreated(GL10 gl, EGLConfig config) {
			}

			public void onSurfaceChanged(GL10 gl, int width, int height) {
			}

			public void onDrawFrame(GL10 gl) {
			}
		});
		setContentView(glSurfaceView);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// These GLSurfaceView calls act on the GL thread that setRenderer starts, so the renderer
		// must be set in onCreate before they run.
		glSurfaceView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		glSurfaceView.onPause();
	}

	public GLSurfaceView getGLSurfaceView() {
		return glSurfaceView;
	}
}
