// Stands in for the app's server: the Process module's calls (see jobs.md §5), answered from the Store.
package standin.server;

class ProcessHandlers implements Server.Handlers {
    @Override
    public void register(Server s) {
    }
}
