// Stands in for the app's server: the Info module's calls (see jobs.md §5), answered from the Store.
package standin.server;

class InfoHandlers implements Server.Handlers {
    @Override
    public void register(Server s) {
    }
}
