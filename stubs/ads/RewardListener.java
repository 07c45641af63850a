// Stands in for the Google Mobile Ads SDK's reward listener (the SDK is not served by any registry).
package ads;

import com.google.android.gms.internal.ads.InternalRewardItem;

public interface RewardListener {
    void onRewardEarned(InternalRewardItem reward);
}
