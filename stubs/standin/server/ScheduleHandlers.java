// Stands in for the app's server: the Schedule module's calls (see jobs.md §5), answered from the Store.
package standin.server;

class ScheduleHandlers implements Server.Handlers {
    @Override
    public void register(Server s) {
    }
}
