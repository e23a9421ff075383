// Stand-in for the Play update component: it provides the UpdateManager.
package updates;

import playservice.Provider;

public class UpdateComponent {
    public Provider managerProvider;

    public UpdateComponent(UpdateModule module) {
        UpdateManager manager = new UpdateManager();
        managerProvider = () -> manager;
    }
}
