// Stands in for the app's server: the Check module's calls (see jobs.md §5), answered from the Store.
package standin.server;

class CheckHandlers implements Server.Handlers {
    @Override
    public void register(Server s) {
    }
}
