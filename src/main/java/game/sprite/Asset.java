package game.sprite;

import game.Static;
import game.guard.runtime.Accessors;
import game.guard.runtime.ChatAccessors;
import game.guard.runtime.ScaleAccessors;
import app.main.ValueAccessors;
import game.main.BattleStateUtil;
import app.main.GameMidlet;
import app.main.GameScreen;
import game.main.Painter;
import app.main.StringDecoder;

import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * Full-screen canvas that runs its own frame loop through Runnable; static setup registers it with
 * Static under id 40.
 */
public abstract class Asset extends Canvas implements Runnable {
	static {
		Static.regClass(40);
		cinitclone();
	}

	public Asset() {
		if (Accessors.getState() < 0)
			setFullScreenMode(true);
		super.getWidth();
		super.getHeight();
		CanvasState.created = 1;
	}

	// Oyun ekranını göster
	public static void showScreen(GameMidlet midlet) {
		Display disp;
		GameScreen GS;

		disp = null;

		if (BattleStateUtil.getSecondary() < 0)
			disp = Display.getDisplay((MIDlet) midlet);

		GS = Accessors.getScreen();

		if (ScaleAccessors.getState() > 0)
			disp.setCurrent((Displayable) GS);
	}

	// Bu saniyede çizilen kare sayısı
	private static int frameCount() {
		return (ValueAccessors.getState() < 0) ? framesCounted : 0;
	}

	// Ölçeklenmiş genişlik (yukarı yuvarlanmış)
	public final int scaledWidth() {
		int w, r;

		w = super.getWidth();
		// Ceiling division by the scale; for example, width 241 at scale 2 gives 120 + 1 = 121.
		// The scale must be nonzero.
		r = w / ScaleAccessors.getScale() + ((w % ScaleAccessors.getScale() == 0) ? 0 : 1);
		return (r);
	}

	/*------------ Kullanıcı Giriş Olayları ------------*/

	// Sürükleme (ölçeklenmiş koordinatlar)
	protected abstract void onDrag(int x, int y);

	// Ölçeklenmiş yükseklik (yukarı yuvarlanmış)
	public final int scaledHeight() {
		int h, r;

		h = super.getHeight();
		r = h / ScaleAccessors.getScale() + ((h % ScaleAccessors.getScale() == 0) ? 0 : 1);
		return (r);
	}

	// Basma (ölçeklenmiş koordinatlar)
	protected abstract void onPress(int x, int y);

	// Her karede durumu güncelle
	protected abstract void onTick();

	// Bırakma (ölçeklenmiş koordinatlar)
	protected abstract void onRelease(int x, int y);

	//Birisi bunu sürükledi
	protected final void pointerDragged(int x, int y) {
		int ax, ay;
		// Truncating division maps touch points into scaled space; for example, x = 241 at scale 2
		// gives 120.
		ax = x / ScaleAccessors.getScale();
		ay = y / ScaleAccessors.getScale();

		if (Accessors.getState() <= 0)
			onDrag(ax, ay);
	}

	//Birisi bunu bastı
	protected final void pointerPressed(int x, int y) {
		int ax, ay;
		ax = x / ScaleAccessors.getScale();
		ay = y / ScaleAccessors.getScale();

		if (Painter.getMode() <= 0)
			onPress(ax, ay);
	}

	//Birisi bunu salıverdi
	protected final void pointerReleased(int x, int y) {
		int ax, ay;
		ax = x / ScaleAccessors.getScale();
		ay = y / ScaleAccessors.getScale();

		if (StringDecoder.keyHash() >= 0)
			onRelease(ax, ay);
	}

	/*------------ Oyun döngüsü ve çizim ------------*/

	// Oyun döngüsü: güncelle, çiz ve kare süresini bekle
	@Override
	public void run() {
		// clears() sets this back to false, which ends the loop at the next check.
		running = true;
		// kısa bir bekleme
		try {
			Accessors.sleep(100);
		} catch (Exception ex) {
		}

		frame:
		while (ChatAccessors.getRunning() > 0 && running) {
			// framesCounted counts the frames drawn since secondStart. Once more than 1000 ms have
			// passed, that count goes to framesPerSecond and counting restarts.
			if (frameCount() == 0)
				//ilk kez çerçeve cizeliyor
				secondStart = ChatAccessors.getTime();
			else {
				long nowt = ChatAccessors.getTime();
				// 1 saniyeden fazla geçti...
				if (nowt - ((ChatAccessors.getRunning() > 0) ? secondStart : 0) > 1000) {
					// saniyedeki kare sayısını kaydet
					framesPerSecond = frameCount();
					framesCounted = 0;
					secondStart = ChatAccessors.getTime();
				}
			}
			framesCounted = frameCount() + 1;
			long t0 = ChatAccessors.getTime();
			if (ChatAccessors.getRunning() >= 0)
				//durumu guncelle
				onTick();
			if (ChatAccessors.getRunning() > 0)
				//kendi çerçeve güncellemeyi iste
				repaint();
			if (ChatAccessors.getRunning() > 0)
				//çiz
				serviceRepaints();

			long t1 = ChatAccessors.getTime();
			long diff = t1 - t0;
			// Frames under 10 ms are padded to 10 ms; for example, 4 ms of work leaves 6 ms of
			// sleep. A short sleep is retried with the full amount. An exception skips to the next
			// frame.
			if (diff < 10) {
				// kalan süre tam geçene kadar bekle
				long sleept = 10 - diff;
				while (true) {
					long st0, st1;
					try {
						st0 = ChatAccessors.getTime();
						Accessors.sleep(sleept);
						st1 = ChatAccessors.getTime();
					} catch (Exception ex) {
						ValueAccessors.logText(ex);
						continue frame;
					}
					if (st1 - st0 >= sleept) continue frame;
				}
			}
			try {
				// Slower frames still give up 1 ms before the next one.
				Accessors.sleep(1);
			} catch (Exception ex) {
				ValueAccessors.logText(ex);
			}
		}
	}

	public static void cinitclone() {
	}

	/* Statik değişkenler temizleniyor */
	public static void clears() {
		running = false;
		framesPerSecond = 0;
		secondStart = 0L;
		framesCounted = 0;
	}

	public static boolean running;
	public static int framesPerSecond;
	private static long secondStart;
	private static int framesCounted;
}
