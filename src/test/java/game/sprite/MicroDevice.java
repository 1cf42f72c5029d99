/*
 * Sets up a MicroEmulator device over a headless emulator context so that MIDP Image calls work
 * under plain JUnit, and reads single pixels back from images for assertions. init installs the
 * device through DeviceFactory, so it has to run before any test creates an image; rgb can then
 * read any image made after that.
 */
package game.sprite;

import java.io.InputStream;

import org.microemu.DisplayComponent;
import org.microemu.EmulatorContext;
import org.microemu.device.DeviceDisplay;
import org.microemu.device.DeviceFactory;
import org.microemu.device.FontManager;
import org.microemu.device.InputMethod;
import org.microemu.device.impl.DeviceImpl;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEFontManager;
import org.microemu.device.j2se.J2SEInputMethod;

import javax.microedition.lcdui.Image;

/** The MicroEmulator device that Image needs, set up as the headless host does; and pixel reads. */
public final class MicroDevice {

    public static void init() throws Exception {
        // The context hands the device a J2SE display, font manager and input method. It gives no
        // display component, since nothing is shown on a screen.
        EmulatorContext context = new EmulatorContext() {
            private final DeviceDisplay display = new J2SEDeviceDisplay(this);
            private final FontManager fonts = new J2SEFontManager();
            private final InputMethod input = new J2SEInputMethod();

            public DisplayComponent getDisplayComponent() {
                return null;
            }

            public InputMethod getDeviceInputMethod() {
                return input;
            }

            public DeviceDisplay getDeviceDisplay() {
                return display;
            }

            public FontManager getDeviceFontManager() {
                return fonts;
            }

            public InputStream getResourceAsStream(String name) {
                return MicroDevice.class.getResourceAsStream(name);
            }

            public boolean platformRequest(String url) {
                return false;
            }
        };
        // The device is built from the default device location, with this class's loader and the
        // J2SE device class.
        DeviceFactory.setDevice(DeviceImpl.create(context, MicroDevice.class.getClassLoader(), DeviceImpl.DEFAULT_LOCATION, J2SEDevice.class));
    }

    /** The RGB (no alpha) of one pixel. */
    public static int rgb(Image image, int x, int y) {
        int[] pixel = new int[1];
        image.getRGB(pixel, 0, 1, x, y, 1, 1);
        // Masking drops the alpha byte, so opaque red reads 0xFF0000, the form the tests compare
        // against.
        return pixel[0] & 0xFFFFFF;
    }
}
