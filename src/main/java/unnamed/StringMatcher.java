package unnamed;

import java.util.TimeZone;

public class StringMatcher {
    public static boolean matches(String regex) {
        return TimeZone.getDefault().getID().matches(regex);
    }
}
