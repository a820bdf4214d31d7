/*
 * Builds the help-center article view model. The constructor fixes the article request, id,
 * locale, header and footer switches, metrics and initial flag. Each create call combines these
 * with collaborators fetched at that moment from io.intercom.android.sdk.c.a(). Every call
 * constructs a fresh repository and view model, so nothing is cached between calls.
 */
package unnamed;

import io.intercom.android.sdk.metrics.MetricTracker;

import java.util.Objects;

public final class ArticleViewModelFactory implements ViewModelProviderFactory {
   public final HelpCenterApi articleRequest;
   public final String articleId;
   public final String locale;
   public final boolean showHeader;
   public final boolean showFooter;
   public final LambdaSwitch metrics;
   public final boolean initial;

   public ArticleViewModelFactory(HelpCenterApi articleRequest, String articleId, String locale, boolean showHeader, boolean showFooter, LambdaSwitch metrics, boolean initial) {
      this.articleRequest = articleRequest;
      this.articleId = articleId;
      this.locale = locale;
      this.showHeader = showHeader;
      this.showFooter = showFooter;
      this.metrics = metrics;
      this.initial = initial;
   }

   @Override
   public final ViewModelCompat create(Class modelClass) {
      // This is only a null check; the requested class plays no part in choosing what is built.
      modelClass.getClass();
      io.intercom.android.sdk.m5.data.b dataLayer = io.intercom.android.sdk.c.a().b();
      Object config = io.intercom.android.sdk.c.a().y.get();
      config.getClass();
      // The config object is cast, so a value of any other type ends in ClassCastException.
      AppConfig appConfig = (AppConfig)config;
      MetricTracker metricTracker = io.intercom.android.sdk.c.a().h();

      ApiService apiService = io.intercom.android.sdk.c.a().j.e();
      // The same dataLayer instance goes to this repository and again to the view model, and a
      // null ApiService fails here with NullPointerException.
      io.intercom.android.sdk.m5.data.a offlineRepository = new io.intercom.android.sdk.m5.data.a((ApiService)Objects.requireNonNull(apiService), dataLayer);
      return new io.intercom.android.sdk.helpcenter.articles.b(this.articleRequest, this.articleId, appConfig, metricTracker, this.locale, this.showHeader, this.showFooter, dataLayer, offlineRepository, this.metrics, this.initial);
   }
}
