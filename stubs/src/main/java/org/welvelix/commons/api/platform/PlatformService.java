package org.welvelix.commons.api.platform;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the portal platform's directory: users, connections, calendars and events are read
 * once from the plain data file named by the system property "platform.data", one a line:
 * "user ID Full name", "connection ID ID", "calendar ID Name", "event CALENDAR START END Title"
 * (START and END as 2026-12-17T09:00). Last-seen times are kept in memory.
 */
public class PlatformService {

  public static class Event {
    public final String calendarId, title;
    public final LocalDateTime start, end;

    Event(String[] f) {
      calendarId = f[1];
      start = LocalDateTime.parse(f[2]);
      end = LocalDateTime.parse(f[3]);
      title = f[4];
    }
  }

  private static final Map<String, String> USERS = new LinkedHashMap<String, String>(), CALENDARS = new LinkedHashMap<String, String>();
  private static final Map<String, Set<String>> CONNECTIONS = new HashMap<String, Set<String>>();
  private static final List<Event> EVENTS = new ArrayList<Event>();
  private static final Map<String, Long> LAST_SEEN = new ConcurrentHashMap<String, Long>();

  static {
    try {
      for (String line : Files.readAllLines(Paths.get(System.getProperty("platform.data")))) {
        String[] f = line.trim().split(" ", line.startsWith("event ") ? 5 : 3);
        if (f[0].equals("user")) {
          USERS.put(f[1], f[2]);
        } else if (f[0].equals("calendar")) {
          CALENDARS.put(f[1], f[2]);
        } else if (f[0].equals("event")) {
          EVENTS.add(new Event(f));
        } else if (f[0].equals("connection")) {
          CONNECTIONS.computeIfAbsent(f[1], k -> new TreeSet<String>()).add(f[2]);
          CONNECTIONS.computeIfAbsent(f[2], k -> new TreeSet<String>()).add(f[1]);
        }
      }
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Full names by user id. */
  public Map<String, String> getUsers() {
    return USERS;
  }

  public Set<String> getConnections(String userId) {
    return CONNECTIONS.getOrDefault(userId, Collections.<String>emptySet());
  }

  /** Calendar names by calendar id. */
  public Map<String, String> getCalendars() {
    return CALENDARS;
  }

  public List<Event> getEvents() {
    return EVENTS;
  }

  public void setLastSeen(String userId, long time) {
    LAST_SEEN.put(userId, time);
  }

  public Long getLastSeen(String userId) {
    return LAST_SEEN.get(userId);
  }
}
