/*
 * Acts as a delayed timeout check for a clan connection. After sleeping 20 seconds, it tests the
 * ButtonSet's record and, if that is still valid, closes its session and marks the connection as
 * timed out. The record is reached through two gated accessors, and either can yield null.
 */
package app.ui.model;

import engine.common.Accessors;
import engine.common.ChatAccessors;
import engine.common.RecordCheck;
import engine.common.RecordLookup;
import c.net.ClanRecord;
import game.sprite.ButtonSet;
import game.sprite.SocketLink;

public final class CountC implements Runnable {
   private ButtonSet buttonSet;

   public CountC(ButtonSet buttonSet) {
      this.buttonSet = buttonSet;
   }

   private static ClanRecord clanRecordOf(ButtonSet buttonSet) {
      return ChatAccessors.getLevel() > 0?buttonSet.record:null;
   }

   private static ButtonSet buttonSetOf(CountC countC) {
      return main.ChatHelper.getMode() > 0?null:countC.buttonSet;
   }

   @Override
   public final void run() {
      // Wait 20 seconds before checking the record.
      try {
         Accessors.pause(20000L);
      } catch (InterruptedException ignored) {
         ;
      }

      // Every use below re-reads the record through both accessors instead of caching it.
      if(RecordCheck.isValid(clanRecordOf(buttonSetOf(this)))) {
         try {
            ClanRecord record = clanRecordOf(buttonSetOf(this));
            SocketLink command;
            if(main.SessionState.getStage() > 0) {
               command = ClanRecord.getSession(record);
            } else {
               command = null;
            }

            ChatAccessors.close(command);
         } catch (Exception ignored) {
            ;
         }

         // connectTimedOut is static, so it is shared by all ClanRecord instances.
         ClanRecord.connectTimedOut = true;
         clanRecordOf(buttonSetOf(this)).connected = false;
         clanRecordOf(buttonSetOf(this)).connecting = false;
         main.ChatHelper.post(
			 	RecordLookup.lookup(clanRecordOf(buttonSetOf(this))),
			 	ChatAccessors.isMainSession(clanRecordOf(buttonSetOf(this))));
      }

   }
}
