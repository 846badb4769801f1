/*
 * Collects two ad-network extras in fields and copies them into a new Bundle on each toBundle or
 * build call, so one builder can produce several independent bundles. Each setter returns the
 * builder for chaining. The four extra-named methods only delegate to enableAwesomeSauce or
 * setIncomeLimit.
 */
package naveen.mycomputerthemefilemanager;

import android.os.Bundle;

/*
    Builds the extras bundle passed to SampleAdapter with an ad request.
    The bundle holds the key/value pairs "awesome_sauce" and "income".
*/
public final class AdExtrasBuilder {
    /**
     * Stays false unless one of the enabling methods runs.
     */
    private boolean awesomeSauce;
    private int income;

    public AdExtrasBuilder enableAwesomeSauce() {
        awesomeSauce = true;
        return this;
    }

    public AdExtrasBuilder setIncomeLimit() {

        // The value is fixed; no method sets another income or resets it to the default 0.
        income = 100000;
        return this;
    }

    public AdExtrasBuilder applyDefaultFlag() {
        return enableAwesomeSauce();
    }

    public AdExtrasBuilder applyDefaultSetting() {
        return setIncomeLimit();
    }

    public AdExtrasBuilder setPrimaryExtra() {
        return enableAwesomeSauce();
    }

    public AdExtrasBuilder setSecondaryExtra() {
        return setIncomeLimit();
    }

    public Bundle build() {
        return toBundle();
    }

    public Bundle toBundle() {
        // Unset fields are still written, so a bare builder gives awesome_sauce=false and
        // income=0.
        Bundle extras = new Bundle();
        extras.putBoolean("awesome_sauce", awesomeSauce);
        extras.putInt("income", income);
        return extras;
    }
}
