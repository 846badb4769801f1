package naveen.mycomputerthemefilemanager;

import android.content.Context;

final class DatabaseAdListener
  extends BannerAdListener3
{
final DryDatabase activity;

DatabaseAdListener(DryDatabase dryDatabase, Context context)
{
  super(context);
  this.activity = dryDatabase;
}
}
