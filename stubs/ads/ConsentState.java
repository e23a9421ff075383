// Stand-in for the consent SDK's information: status 1 is "not required".
package ads;

import workers.ConsentWorker;

public class ConsentState {
    public final ConsentWorker worker = new ConsentWorker(this);
    public volatile int status;
}
