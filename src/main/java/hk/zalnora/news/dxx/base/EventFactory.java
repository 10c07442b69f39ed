/*
 * Holds one shared EventFactory instance and defines EventModel, an immutable record of an id,
 * title, follow flag and int value. EventModel is an inner class whose constructors are all
 * private, so models can only be built by code inside EventFactory through an enclosing factory
 * instance.
 */
package hk.zalnora.news.dxx.base;

public class EventFactory {
    private static final EventFactory EVENT_FACTORY = new EventFactory();

    private EventFactory() {
    }

    public static EventFactory getEventFactory() {
        return EVENT_FACTORY;
    }

    public class EventModel {
        private final String id;
        private final String title;
        private final boolean follow;
        private final int value;

        private EventModel(String id, boolean follow) {
            this(id, null, follow);
        }

        /**
         * The null title resolves to the (String, String) constructor, since null cannot match the
         * int or boolean overloads.
         */
        private EventModel(String id) {
            this(id, null);
        }

        private EventModel(int value) {
            this(null, value);
        }

        private EventModel(String id, int value) {
            this(id, null, false, value);
        }

        private EventModel(String id, String title) {
            this(id, title, false);
        }

        private EventModel(String id, String title, boolean follow) {
            this(id, title, follow, 0);
        }

        /**
         * All other constructors chain here; fields they omit default to a null id or title, false
         * and 0.
         */
        private EventModel(String id, String title, boolean follow, int value) {
            this.id = id;
            this.title = title;
            this.follow = follow;
            this.value = value;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public boolean isFollow() {
            return follow;
        }

        public int getValue() {
            return value;
        }
    }
}
