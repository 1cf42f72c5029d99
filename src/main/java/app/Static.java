package app;

import java.util.HashSet;
import java.util.Set;

/**
 * The class registry: every registered class hands its original class number to regClass from its
 * static block. The Static classes of the other packages hand on to this one.
 */
public final class Static {

    private static final Set<Integer> registered = new HashSet<Integer>();

    public static synchronized void regClass(int number) {
        registered.add(number);
    }
}
