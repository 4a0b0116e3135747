/*
 * Adds up elapsed wall-clock time and call counts for each named profile, and each thread sees
 * only its own map of profiles. Callers read System.currentTimeMillis() before the work and pass
 * that value to recordTimeInMillis afterwards. reset zeroes the counters but keeps the names. log
 * and convertToString write every profile of the calling thread as tab-separated name.time and
 * name.invc pairs.
 */
package net.ralrovik.careengine.util;

import java.util.HashMap;
import java.util.Map;

/**
 * A thread local access point for simple profiling data, keyed by profile name.
 */
public class SimpleProfilerUtil {

    /**
     * initialValue gives each thread its own empty HashMap on its first get, so the map is never
     * shared between threads.
     */
    private static ThreadLocal<Map<String, Profile>> TL_PROFILES = new ThreadLocal<Map<String, Profile>>() {

        @Override
        protected Map<String, Profile> initialValue() {
            return new HashMap<String, Profile>();
        }

    };

    public static void recordTimeInMillis(String profileName, long startTime) {
        Map<String, Profile> profiles = TL_PROFILES.get();
        Profile profile = profiles.get(profileName);
        if (profile == null) {
            // The first recording creates the profile with invocations already at 1; for example,
            // a start of 1000 and a current time of 1250 store a time of 250.
            profile = new Profile(profileName, System.currentTimeMillis() - startTime);
            profiles.put(profileName, profile);
        } else {
            profile.addTime(System.currentTimeMillis() - startTime);
        }

    }

    public static void reset() {
        Map<String, Profile> profiles = TL_PROFILES.get();
        for (Profile profile : profiles.values()) {
            profile.reset();
        }
    }

    public static void log(StringBuffer buffer, boolean prependTab) {
        Map<String, Profile> profiles = TL_PROFILES.get();

        for (Map.Entry<String, Profile> entry : profiles.entrySet()) {
            Profile profile = entry.getValue();
            // The flag only decides the separator before the first entry, and every later entry
            // gets a leading tab. Entries come out in HashMap iteration order, not insertion
            // order.
            if (prependTab) {
                buffer.append("\t");
            } else {
                prependTab = true;
            }
            buffer.append(profile.getName()).append(".time: ").append(profile.getTime());
            buffer.append("\t").append(profile.getName()).append(".invc: ").append(profile.getInvocations());
        }
    }

    /**
     * A nice little wrapper around the log command to return a readily usable string
     */
    public static String convertToString() {
        StringBuffer buffer = new StringBuffer(256);
        log(buffer, false);
        return buffer.toString();
    }

    public static class Profile {

        private String name;

        private long time;

        private long invocations;

        public Profile(String name) {
            this.name = name;
        }

        public Profile(String name, long time) {
            this.name = name;
            this.time = time;
            this.invocations = 1;
        }

        public String getName() {
            return name;
        }

        public void reset() {
            this.time = 0;
            this.invocations = 0;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
            this.invocations = 1;
        }

        public void addTime(long time) {
            this.time += time;
            this.invocations++;
        }

        public long getInvocations() {
            return invocations;
        }
    }
}
