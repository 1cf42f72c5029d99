package game.sprite;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import app.sprite.ByteBox;
import app.sprite.QueueRunner;
import app.ui.model.CountC;
import b.sprite.bossRef;
import c.net.ClanRecord;

// Opens the connection and starts the reader, writer and timer threads of a clan record.
public final class ButtonSet implements Runnable
{
    public ButtonSet(ClanRecord clanNewRecord, String url, int serverPort)
    {
        this.record = clanNewRecord;
        this.serverHost = url;
        this.serverPort = serverPort;
    }

    private static QueueRunner timerPumpOf(ClanRecord clanNewRecord)
    {
        if (app.main.ValueAccessors.getCurrentDepth() < 0)
            return ClanRecord.getQueue(clanNewRecord);
        else
            return null;
    }

    private static SocketLink socketLinkOf(ClanRecord clanNewRecord)
    {
        if (app.main.ValueAccessors.getCurrentDepth() < 0)
            return ClanRecord.getSession(clanNewRecord);
        else
            return null;
    }

    private static ClanRecord recordOf(ButtonSet clanLoginSession)
    {
        if (app.main.ValueAccessors.getDefaultInt() <= 0)
            return clanLoginSession.record;
        else
            return null;
    }

    @Override
    public final void run()
    {
        // Cleared before anything else starts, so the catch block only reacts to a watchdog
        // time-out during this attempt.
        ClanRecord.connectTimedOut = false;
        game.labels.fontMain.Threads.startThread(new Thread(new CountC(this)));
        // connecting and connected are raised for the whole attempt. connecting drops back to
        // false only after the first packet is sent, and connected is passed to the level's
        // setEnabled at the end.
        recordOf(this).connecting = true;
        recordOf(this).connected = true;
        try
        {
            int port;
            if (app.main.Display2.getPageCount() > 0)
                port = serverPort;
            else
                port = 0;
            String host;
            if (game.labels.fontMain.TitleText.getHeaderState() > 0)
                host = serverHost;
            else
                host = null;
            ClanRecord linkRecord = recordOf(this);
            // Any failure from here on, such as connecting or opening a stream, jumps to the catch
            // block and skips every later step.
            SocketLink socketLink = new SocketLink(host, port);
            // The link must be stored on the record before the stream steps, because they read it
            // back through socketLinkOf rather than from the local socketLink.
            if (game.labels.fontMain.Threads.getPollCount() <= 0)
                ClanRecord.setOwner(linkRecord, socketLink);

            ClanRecord outputRecord = recordOf(this);
            SocketLink outputLink = socketLinkOf(recordOf(this));
            DataOutputStream output;
            if (app.main.Display2.getItemCount() < 0)
                output = outputLink.openOutputStream();
            else
                output = null;
            if (app.main.Display2.getItemCount() < 0)
                ClanRecord.setOutput(outputRecord, output);

            ClanRecord inputRecord = recordOf(this);
            SocketLink inputLink = socketLinkOf(recordOf(this));
            DataInputStream input;
            if (game.main.Status.getCode() >= 0)
                input = inputLink.openInputStream();
            else
                input = null;
            inputRecord.input = input;

            recordOf(this).writerThread = new Thread(timerPumpOf(recordOf(this)));
            game.labels.fontMain.Threads.startThread(game.labels.fontMain.TitleText.writerThread(recordOf(this)));
            recordOf(this).readerThread = new Thread(new bossRef(recordOf(this)));
            game.labels.fontMain.Threads.startThread(game.labels.fontMain.HolderAccessors.readerThread(recordOf(this)));
            recordOf(this).connectTime = game.labels.fontMain.TitleText.currentTime();

            ClanRecord sendRecord = recordOf(this);
            ByteBox packet = new ByteBox((byte)-27);
            if (app.main.ValueAccessors.getDefaultInt() < 0)
                ClanRecord.send(sendRecord, packet);
            recordOf(this).connecting = false;

            PacketHandler currentLevel = app.main.Display2.getLevel(recordOf(this));
            boolean connected = game.labels.fontMain.TitleText.isConnected(recordOf(this));
            if (app.main.ValueAccessors.getDefaultInt() <= 0)
                currentLevel.setEnabled(connected);
            return;
        }
        catch (Exception r)
        {
            // Waits 500 ms before deciding what to do. An interrupted sleep is ignored and the
            // check still runs.
            try {
                game.labels.fontMain.Threads.sleepHost(500L);
            } catch (InterruptedException e) { }
            boolean exitRequestClan;
            if (app.main.ValueAccessors.getDefaultInt() <= 0)
                exitRequestClan = ClanRecord.connectTimedOut;
            else
                exitRequestClan = false;
            // The item is reset only when the watchdog did not time out and the record still has a level.
            // Otherwise the failure ends the run with nothing else done.
            if (!exitRequestClan && app.main.Display2.getLevel(recordOf(this)) != null) {
                app.main.Display2.resetItem(recordOf(this));
                return;
            }
            return;
        }
    }

    public final ClanRecord record;

    private final String serverHost;

    private int serverPort;
}
