package unnamed;

public class TimeChecker {
    public static boolean check(long time) {
        return System.currentTimeMillis() >= time;
    }
}
