// Stands in for the app's server: the Me module's calls (see jobs.md §5), answered from the Store.
package standin.server;

class MeHandlers implements Server.Handlers {
    @Override
    public void register(Server s) {
    }
}
