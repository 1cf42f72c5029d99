/*
 * Decides on each call whether the hero should cast its current skill now, and casts it when due.
 * It returns early while the hero is busy, paused, moving with no action delay pending, in status
 * 14 or 5, or holding a passive skill or one of the excluded kinds or types. Otherwise it finds
 * the skill's slot, compares the time since Timers.lastUse() for that slot with a delay, and
 * attacks the target or else the opponent if it lies within 1.5 times the skill's range. The
 * static block allocates nextAttemptTimes through cinitclone, clears drops it again, and
 * updateSlot never reads it.
 */
package c.sprite;

import c.Static;
import c.engine.Combat;
import c.engine.Game;
import app.main2.Actions;
import app.main2.Timers;
import game.sprite.Item2;

public final class bossHealth {

	static {
		Static.regClass(35);
		bossHealth.cinitclone();
	}

	/**
	 * Eight entries once cinitclone runs; null after clears until cinitclone runs again.
	 */
	public static long[] nextAttemptTimes;

	public static void cinitclone() {
		nextAttemptTimes = new long[8];
	}

	public static void updateSlot() {
		Item2 current = Game.hero.getUnit();

		boolean flag;

		if (Game.state.getPhase() >= 0) {
			flag = ChatHelper.isBusy(current);
		} else {
			flag = false;
		}
		if (!flag) {
			boolean flag1;

			if (Game.skills.getFlags() >= 0) {
				flag1 = ChatHelper.isPaused();
			} else {
				flag1 = false;
			}
			if (!flag1) {
				Item2 l = Game.hero.getUnit();

				boolean flag2;

				// The assignment sets flag2 to whether no delay is pending, so movement is checked
				// only when the delay is zero or less.
				if (flag2 = (Actions.getDelay() <= 0)) {
					flag2 = ChatHelper.isMoving(l);
				}

				if (flag2 || Game.skills.getStatus(Game.hero.getUnit()) == 14
						|| Game.skills.getStatus(Game.hero.getUnit()) == 5
						|| Game.skills.getKind(Game.rules.infoOf(Game.skills.getSkill(Game.hero.getUnit()))) == 3
						|| Combat.typeOf(Game.rules.infoOf(Game.skills.getSkill(Game.hero.getUnit()))) == 10
						|| Combat.typeOf(Game.rules.infoOf(Game.skills.getSkill(Game.hero.getUnit()))) == 11
						|| Game.skills.isPassive(Game.skills.getSkill(Game.hero.getUnit()))) {
					return;
				}

				// slot of the current skill in the skill list, 0 if it is not there
				int i = 0;

				// When the phase is not positive the scan is skipped and slot 0 is used.
				if (Game.state.getPhase() > 0) {
					for (int m = 0; m < Game.skills.getSkills().length; m++) {
						if (Game.skills.getSkills()[m] == Game.skills.getSkill(Game.hero.getUnit())) {
							i = m;
							break;
						}
					}
				}
				long elapsed = Game.state.currentTime() - Timers.lastUse()[i];
				Layer LvlInfo2 = Game.skills.getSkill(Game.hero.getUnit());
				long l1;
				if (Game.hero.getState() >= 0) {
					long domelay;
					// These five types wait the cooldown plus 500, so a cooldown of 1000 gives
					// 1500.
					if ((Combat.typeOf(Game.rules.infoOf(LvlInfo2)) == 29) ||
							(Combat.typeOf(Game.rules.infoOf(LvlInfo2)) == 22) ||
							(Combat.typeOf(Game.rules.infoOf(LvlInfo2)) == 7) ||
							(Combat.typeOf(Game.rules.infoOf(LvlInfo2)) == 18) ||
							(Combat.typeOf(Game.rules.infoOf(LvlInfo2)) == 23)) {
						domelay = Actions.cooldownOf(LvlInfo2) + 500L;
					} else if ((domelay = (long) (Actions.cooldownOf(LvlInfo2) * 1.2)) < 406) {
						// other skills wait 20% longer than their cooldown, at least 406
						domelay = 406;
					}
					l1 = domelay;
				} else {
					// With a negative hero state the delay is 0, so any positive elapsed time lets
					// a cast through.
					l1 = 0;
				}
				if (elapsed > l1) {
					// The distance must stay under 1.5 times the skill range, so a range of 100
					// allows anything below 150.
					if (Combat.isReady(Combat.targetOf(Game.hero.getUnit()))
							&& Game.rules.check(Game.map.locate(Game.skills.getTarget(Game.hero.getUnit()))
									- Game.hero.positionOf(Game.hero.getUnit())
									< Game.map.rangeOf(Game.skills.getSkill(Game.hero.getUnit())) * 1.5)) {
						Game.skills.getSkill(Game.hero.getUnit()).castTime = Game.state.currentTime();
						Game.hero.attack();
						// Storing the current time in the same slot makes the next call measure
						// its delay from this attack.
						Timers.lastUse()[i] = Game.state.currentTime();
					} else if (Game.skills.getOpponent(Game.hero.getUnit()) != null) {
						Game.hero.getUnit();
						if (Actions.isValid(Game.skills.getOpponent(Game.hero.getUnit()))
								&& Game.rules.check(Actions.locateOpponent(Game.skills.getOpponent(Game.hero.getUnit()))
										- Game.hero.positionOf(Game.hero.getUnit())
										< Game.map.rangeOf(Game.skills.getSkill(Game.hero.getUnit())) * 1.5)) {
							Game.skills.getSkill(Game.hero.getUnit()).castTime = Game.state.currentTime();
							Combat.attackOpponent();
							Timers.lastUse()[i] = Game.state.currentTime();
							return;
						}
					}
				}
			}
		}
	}

	public static void clears() {
		bossHealth.nextAttemptTimes = null;
	}
}
