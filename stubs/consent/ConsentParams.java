// Stand-in for the consent request's parameters.
package consent;

public class ConsentParams {
    public boolean underAgeOfConsent;

    public ConsentParams() {
    }

    public ConsentParams(ConsentParams builder) {
        underAgeOfConsent = builder.underAgeOfConsent;
    }
}
