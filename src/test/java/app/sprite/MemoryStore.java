package app.sprite;

import java.io.InputStream;

import org.junit.rules.ExternalResource;
import org.microemu.MIDletBridge;
import org.microemu.MIDletContext;
import org.microemu.MicroEmulator;
import org.microemu.RecordStoreManager;
import org.microemu.app.launcher.Launcher;
import org.microemu.util.MemoryRecordStoreManager;

/** A test rule: RMS on a fresh memory store during each test, the emulator before it put back after. */
public final class MemoryStore extends ExternalResource {

    private MicroEmulator previous;

    /** MicroEmulator's RecordStore asks the emulator for its store manager: here one in memory. */
    private static MicroEmulator memoryEmulator() {
        final RecordStoreManager manager = new MemoryRecordStoreManager();
        MicroEmulator emulator = new MicroEmulator() {
            public RecordStoreManager getRecordStoreManager() { return manager; }
            public Launcher getLauncher() { return null; }
            public String getAppProperty(String key) { return null; }
            public InputStream getResourceAsStream(String name) { return null; }
            public void notifyDestroyed(MIDletContext context) { }
            public void destroyMIDletContext(MIDletContext context) { }
            public int checkPermission(String permission) { return 1; }
            public boolean platformRequest(String url) { return false; }
        };
        manager.init(emulator);
        return emulator;
    }

    @Override
    protected void before() {
        previous = MIDletBridge.getMicroEmulator();
        MIDletBridge.setMicroEmulator(memoryEmulator());
    }

    @Override
    protected void after() {
        MIDletBridge.setMicroEmulator(previous);
    }
}
