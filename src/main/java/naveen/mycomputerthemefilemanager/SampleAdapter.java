package naveen.mycomputerthemefilemanager;

/*
    The mediation adapter class that ad requests key their extras bundle to
    (AdRequest.Builder.addNetworkExtrasBundle(SampleAdapter.class, ...)).
*/
public final class SampleAdapter {
}
