package naveen.mycomputerthemefilemanager;

/*
    Banner ad listener of the tools grid.
*/
final class ToolsPipBannerAdListener extends BannerAdListener3 {
    final ToolsPipMainActivity activity;

    ToolsPipBannerAdListener(ToolsPipMainActivity activity) {
        super(activity);
        this.activity = activity;
    }
}
