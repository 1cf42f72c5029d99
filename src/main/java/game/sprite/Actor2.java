/*
 * Keeps an actor's frame, layer and track bindings in step with pending triggers and draws them.
 * updatePosition checks each of the three bindings. A binding that is present, and whose pending
 * flag is set (slot 5, 12 or 13) or which Triggers reports as due, has its flag cleared, the
 * GameScreen action flags and chatLimits reset, and is stopped through Players. ValueAccessors
 * update and apply then run after all three checks. refreshCell shifts the painter by the negated
 * offsets, fills the visible area and draws all three bindings in one call.
 */
package game.sprite;

import c.render.Painter;
import c.sprite.Brush;

public abstract class Actor2 {
	
	public Brush tileLayer, spriteLayer, hitLayer;
	
	
	public void updatePosition() 
	   {
	      
		// The pending flag is tested first, so with || isDue is only asked when slot 5 is clear.
		if (game.runtime.bindings.Frames.frameOf(this) != null && (game.runtime.bindings.Triggers.pending()[5] || game.runtime.bindings.Triggers.isDue(game.runtime.bindings.Frames.frameOf(this)))) {
	         
			// Clearing the slot means a set flag alone no longer enters this branch on the next
			// call; only isDue can.
			game.runtime.bindings.Triggers.pending()[5] = false;
	         app.main.GameScreen.actionActive = false;
	         BaseProcessor.chatLimits = -1;
	         app.main.GameScreen.actionQueued = false;
	         
	         if (game.runtime.bindings.Frames.frameOf(this) != null) {
	        	 game.runtime.bindings.Players.stop(game.runtime.bindings.Frames.frameOf(this));
	         }
	         
	         BaseProcessor.chatLimits = -1;
	      }
	      
	      // The same steps as for the frame, keyed on the layer binding and pending slot 12.
	      if (game.runtime.bindings.Layers.layerOf(this) != null && (game.runtime.bindings.Triggers.pending()[12] || game.runtime.bindings.Triggers.isDue(game.runtime.bindings.Layers.layerOf(this)))) {
		         
			  game.runtime.bindings.Triggers.pending()[12] = false;	
		      app.main.GameScreen.actionActive = false;
		      BaseProcessor.chatLimits = -1;
		      app.main.GameScreen.actionQueued = false;
		         
		      if (game.runtime.bindings.Layers.layerOf(this) != null) {
		        	 
		         game.runtime.bindings.Players.stop(game.runtime.bindings.Layers.layerOf(this));
		      }
		         
		      BaseProcessor.chatLimits = -1;
	    }
	      
	      // The same steps for the track binding, using pending slot 13.
	      if (game.runtime.bindings.Tracks.trackOf(this) != null && (game.runtime.bindings.Triggers.pending()[13] || game.runtime.bindings.Triggers.isDue(game.runtime.bindings.Tracks.trackOf(this))))
	      {
	         game.runtime.bindings.Triggers.pending()[13] = false;
	         app.main.GameScreen.actionActive = false;
	        
	         app.main.GameScreen.actionQueued = false;
	         BaseProcessor.chatLimits = -1;
	         
	         if (game.runtime.bindings.Tracks.trackOf(this) != null)
	         {
	        	 game.runtime.bindings.Players.stop(game.runtime.bindings.Tracks.trackOf(this));
	         }
	         
	         BaseProcessor.chatLimits = -1;
	      }
	      
	      // Runs on every call, whether or not any of the three branches fired.
	      app.main.ValueAccessors.update();
	      app.main.ValueAccessors.apply();
	      
	   }

	public void refreshCell(Painter g) {
		// shift the origin by the current offsets before drawing
		app.main.ValueAccessors.translate(g, -game.runtime.bindings.Players.offsetX(g), -game.runtime.bindings.Tracks.offsetY(g));
	            
	            // Fills from the translated origin across the display width and the layer height.
	            game.runtime.bindings.Frames.fill(g, 0, 0, game.main.Display.width(), game.runtime.bindings.Layers.height());
	            
	            game.runtime.bindings.Frames.draw(g, game.runtime.bindings.Layers.layerOf(this), game.runtime.bindings.Frames.frameOf(this), game.runtime.bindings.Tracks.trackOf(this));
	            
	}

}
