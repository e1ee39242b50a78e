/*
 * Connects three lookups that data binding code uses in this app: a layout root tag string, a
 * layout resource id, and an integer property id. A tag such as "layout/activity_main_0" goes to
 * getLayoutId, which switches on the tag's hashCode and confirms the match with equals to get the
 * layout id. That id, with the inflated view, goes to getDataBinder, which calls the matching
 * generated binding's static bind. convertBrIdToString is separate from that path and reads a
 * property name by index from a sorted array held in a lazily initialized nested class. There are
 * no instance fields, so calls can come in any order, and unknown input gives 0 from getLayoutId
 * and null from the other lookups.
 */
package android.databinding;

import android.view.View;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.databinding.ActivityAboutBinding;
import com.pelromex.deerwar.databinding.ActivityAchievementsBinding;
import com.pelromex.deerwar.databinding.ActivityActivityListBinding;
import com.pelromex.deerwar.databinding.ActivityArmyBinding;
import com.pelromex.deerwar.databinding.ActivityArmyHallBinding;
import com.pelromex.deerwar.databinding.ActivityArmyInsideRankListBinding;
import com.pelromex.deerwar.databinding.ActivityBindBinding;
import com.pelromex.deerwar.databinding.ActivityCallbackBinding;
import com.pelromex.deerwar.databinding.ActivityCategoryListBinding;
import com.pelromex.deerwar.databinding.ActivityChallengeRankingBinding;
import com.pelromex.deerwar.databinding.ActivityChallengeScoringDetailsBinding;
import com.pelromex.deerwar.databinding.ActivityCityListBinding;
import com.pelromex.deerwar.databinding.ActivityCollectionBinding;
import com.pelromex.deerwar.databinding.ActivityCommodityDetailBinding;
import com.pelromex.deerwar.databinding.ActivityContestDetailBinding;
import com.pelromex.deerwar.databinding.ActivityContestListBinding;
import com.pelromex.deerwar.databinding.ActivityContestantBinding;
import com.pelromex.deerwar.databinding.ActivityCreateGameConfigurationBinding;
import com.pelromex.deerwar.databinding.ActivityCustomerServiceBinding;
import com.pelromex.deerwar.databinding.ActivityDeerWarCustomizedViewDataBinding;
import com.pelromex.deerwar.databinding.ActivityDeerWarCustomizedViewHeadBinding;
import com.pelromex.deerwar.databinding.ActivityDeerWarCustomizedViewHistoryBinding;
import com.pelromex.deerwar.databinding.ActivityDeerWarCustomizedViewInfoBasketballBinding;
import com.pelromex.deerwar.databinding.ActivityDeerWarCustomizedViewInfoEgBinding;
import com.pelromex.deerwar.databinding.ActivityDeerWarCustomizedViewRadarBinding;
import com.pelromex.deerwar.databinding.ActivityDeerWarCustomizedViewStatusBinding;
import com.pelromex.deerwar.databinding.ActivityDeerWarCustomizedViewTableBaseballDefaultBinding;
import com.pelromex.deerwar.databinding.ActivityDeerWarCustomizedViewTableBaseballPitcherBinding;
import com.pelromex.deerwar.databinding.ActivityDeerWarCustomizedViewTableBasketballBinding;
import com.pelromex.deerwar.databinding.ActivityDeerWarCustomizedViewTableFootballBinding;
import com.pelromex.deerwar.databinding.ActivityDeerWarCustomizedViewTableKogBinding;
import com.pelromex.deerwar.databinding.ActivityDeerWarCustomizedViewTableLolBinding;
import com.pelromex.deerwar.databinding.ActivityDeliveryInfoBinding;
import com.pelromex.deerwar.databinding.ActivityEntryBinding;
import com.pelromex.deerwar.databinding.ActivityExchangeSuccessBinding;
import com.pelromex.deerwar.databinding.ActivityFragmentBinding;
import com.pelromex.deerwar.databinding.ActivityGuideBinding;
import com.pelromex.deerwar.databinding.ActivityKnockoutRankingBinding;
import com.pelromex.deerwar.databinding.ActivityLineupBasketballPreviewBinding;
import com.pelromex.deerwar.databinding.ActivityLineupBasketballSettingBinding;
import com.pelromex.deerwar.databinding.ActivityLineupBasketballSettingItemBinding;
import com.pelromex.deerwar.databinding.ActivityLineupFootballPreviewBinding;
import com.pelromex.deerwar.databinding.ActivityLineupFootballPreviewFooterBinding;
import com.pelromex.deerwar.databinding.ActivityLineupFootballPreviewHeaderBinding;
import com.pelromex.deerwar.databinding.ActivityLineupFootballSettingBinding;
import com.pelromex.deerwar.databinding.ActivityLineupFootballSettingItemBinding;
import com.pelromex.deerwar.databinding.ActivityLineupLolPreviewBinding;
import com.pelromex.deerwar.databinding.ActivityLineupSubmitSuccessfullyBinding;
import com.pelromex.deerwar.databinding.ActivityLoginBinding;
import com.pelromex.deerwar.databinding.ActivityMainBinding;
import com.pelromex.deerwar.databinding.ActivityMainNavigationBarBinding;
import com.pelromex.deerwar.databinding.ActivityModifyNicknameBinding;
import com.pelromex.deerwar.databinding.ActivityMoreBinding;
import com.pelromex.deerwar.databinding.ActivityMyModifyBinding;
import com.pelromex.deerwar.databinding.ActivityNewsBinding;
import com.pelromex.deerwar.databinding.ActivityPersonalLineupBinding;
import com.pelromex.deerwar.databinding.ActivityPlayerDetailBinding;
import com.pelromex.deerwar.databinding.ActivityPrivacyPolicyBinding;
import com.pelromex.deerwar.databinding.ActivityProtocolBinding;
import com.pelromex.deerwar.databinding.ActivityRuleBinding;
import com.pelromex.deerwar.databinding.ActivityRuleChildFormulaBinding;
import com.pelromex.deerwar.databinding.ActivityRuleChildRuleBinding;
import com.pelromex.deerwar.databinding.ActivitySexBinding;
import com.pelromex.deerwar.databinding.ActivitySpecialBinding;
import com.pelromex.deerwar.databinding.ActivitySplashBinding;
import com.pelromex.deerwar.databinding.ActivitySynchronizedListBinding;
import com.pelromex.deerwar.databinding.BasketballItemHasPlayerBinding;
import com.pelromex.deerwar.databinding.BillboardBinding;
import com.pelromex.deerwar.databinding.DialogPrompt1Binding;
import com.pelromex.deerwar.databinding.DialogPromptWithBtnListBinding;
import com.pelromex.deerwar.databinding.DialogRoomNumberEnterBinding;
import com.pelromex.deerwar.databinding.DtlModule10Binding;
import com.pelromex.deerwar.databinding.DtlModule11Binding;
import com.pelromex.deerwar.databinding.DtlModule12Binding;
import com.pelromex.deerwar.databinding.DtlModule13Binding;
import com.pelromex.deerwar.databinding.DtlModule14Binding;
import com.pelromex.deerwar.databinding.DtlModule15Binding;
import com.pelromex.deerwar.databinding.DtlModule16Binding;
import com.pelromex.deerwar.databinding.DtlModule17Binding;
import com.pelromex.deerwar.databinding.DtlModule18Binding;
import com.pelromex.deerwar.databinding.DtlModule191Binding;
import com.pelromex.deerwar.databinding.DtlModule19Binding;
import com.pelromex.deerwar.databinding.DtlModule1Binding;
import com.pelromex.deerwar.databinding.DtlModule20Binding;
import com.pelromex.deerwar.databinding.DtlModule21Binding;
import com.pelromex.deerwar.databinding.DtlModule2Binding;
import com.pelromex.deerwar.databinding.DtlModule31Binding;
import com.pelromex.deerwar.databinding.DtlModule3Binding;
import com.pelromex.deerwar.databinding.DtlModule4Binding;
import com.pelromex.deerwar.databinding.DtlModule5Binding;
import com.pelromex.deerwar.databinding.DtlModule6Binding;
import com.pelromex.deerwar.databinding.DtlModule7Binding;
import com.pelromex.deerwar.databinding.DtlModule8Binding;
import com.pelromex.deerwar.databinding.DtlModule9Binding;
import com.pelromex.deerwar.databinding.DtlModuleStartLineupBtnBinding;
import com.pelromex.deerwar.databinding.FootballItemHasPlayerBinding;
import com.pelromex.deerwar.databinding.FootballItemHasPlayerSmallBinding;
import com.pelromex.deerwar.databinding.FootballPlayerDataTableRowBinding;
import com.pelromex.deerwar.databinding.FraQuCptBinding;
import com.pelromex.deerwar.databinding.FraQuNstBinding;
import com.pelromex.deerwar.databinding.FragmentAdBinding;
import com.pelromex.deerwar.databinding.FragmentBaseballPlayerDetailBinding;
import com.pelromex.deerwar.databinding.FragmentBasketballLineupBinding;
import com.pelromex.deerwar.databinding.FragmentBasketballPlayerDetailBinding;
import com.pelromex.deerwar.databinding.FragmentBonusDistributionBinding;
import com.pelromex.deerwar.databinding.FragmentCommodityBinding;
import com.pelromex.deerwar.databinding.FragmentCommodityChildBinding;
import com.pelromex.deerwar.databinding.FragmentCommodityDiamondBinding;
import com.pelromex.deerwar.databinding.FragmentContestDetailCompetitionBinding;
import com.pelromex.deerwar.databinding.FragmentContestDetailCompetitionLayoutCommon1Binding;
import com.pelromex.deerwar.databinding.FragmentContestDetailCompetitionLayoutCommon2Binding;
import com.pelromex.deerwar.databinding.FragmentContestDetailRankingBinding;
import com.pelromex.deerwar.databinding.FragmentContestDetailSubContestBinding;
import com.pelromex.deerwar.databinding.FragmentCreateGameChild1Binding;
import com.pelromex.deerwar.databinding.FragmentCreateGameChild1Item1Binding;
import com.pelromex.deerwar.databinding.FragmentCreateGameChild1Item2Binding;
import com.pelromex.deerwar.databinding.FragmentCreateGameChild2Binding;
import com.pelromex.deerwar.databinding.FragmentEgPlayerDetailBinding;
import com.pelromex.deerwar.databinding.FragmentEntryBinding;
import com.pelromex.deerwar.databinding.FragmentFootballLineupBinding;
import com.pelromex.deerwar.databinding.FragmentFootballPlayerDetailBinding;
import com.pelromex.deerwar.databinding.FragmentGuideBinding;
import com.pelromex.deerwar.databinding.FragmentLolLineupBinding;
import com.pelromex.deerwar.databinding.FragmentMainBinding;
import com.pelromex.deerwar.databinding.FragmentMainChildBinding;
import com.pelromex.deerwar.databinding.FragmentMyBinding;
import com.pelromex.deerwar.databinding.FragmentMyGameBinding;
import com.pelromex.deerwar.databinding.FragmentMyGameChildBinding;
import com.pelromex.deerwar.databinding.FragmentMyRankingBinding;
import com.pelromex.deerwar.databinding.FragmentRankingBinding;
import com.pelromex.deerwar.databinding.FragmentRankingChildBinding;
import com.pelromex.deerwar.databinding.FragmentSituationBinding;
import com.pelromex.deerwar.databinding.GuideSynchronizeBinding;
import com.pelromex.deerwar.databinding.HorizontalSplitLineBinding;
import com.pelromex.deerwar.databinding.InflateActivityBonusDistributionBinding;
import com.pelromex.deerwar.databinding.ItemAccountDetailBinding;
import com.pelromex.deerwar.databinding.ItemActivityBinding;
import com.pelromex.deerwar.databinding.ItemActivityContestantBinding;
import com.pelromex.deerwar.databinding.ItemActivityDeerWarCustomizedViewHistoryBinding;
import com.pelromex.deerwar.databinding.ItemActivityDeerWarCustomizedViewHistoryEgBinding;
import com.pelromex.deerwar.databinding.ItemActivityDeerWarCustomizedViewHistoryFootballBinding;
import com.pelromex.deerwar.databinding.ItemArmyBinding;
import com.pelromex.deerwar.databinding.ItemArmyInsideRankingBinding;
import com.pelromex.deerwar.databinding.ItemArmyMemberBinding;
import com.pelromex.deerwar.databinding.ItemArmyMemberManageBinding;
import com.pelromex.deerwar.databinding.ItemArmyNoticeBinding;
import com.pelromex.deerwar.databinding.ItemArmyRankingChampionBinding;
import com.pelromex.deerwar.databinding.ItemArmyRankingNormalBinding;
import com.pelromex.deerwar.databinding.ItemCategoryBinding;
import com.pelromex.deerwar.databinding.ItemCityListBinding;
import com.pelromex.deerwar.databinding.ItemCollectionContentBinding;
import com.pelromex.deerwar.databinding.ItemCollectionTitleBinding;
import com.pelromex.deerwar.databinding.ItemCommodityDiamondBinding;
import com.pelromex.deerwar.databinding.ItemCommodityPrizeBinding;
import com.pelromex.deerwar.databinding.ItemCommodityPropBinding;
import com.pelromex.deerwar.databinding.ItemCompetitionListBinding;
import com.pelromex.deerwar.databinding.ItemContestDetailRankingChampionBinding;
import com.pelromex.deerwar.databinding.ItemContestDetailRankingNormalBinding;
import com.pelromex.deerwar.databinding.ItemContestListScoreBinding;
import com.pelromex.deerwar.databinding.ItemEmpty20Binding;
import com.pelromex.deerwar.databinding.ItemFragmentContestDetailCompetitionBinding;
import com.pelromex.deerwar.databinding.ItemJoinInPayBinding;
import com.pelromex.deerwar.databinding.ItemLineupBaseballViewStubBinding;
import com.pelromex.deerwar.databinding.ItemLineupBaseballViewStubColBinding;
import com.pelromex.deerwar.databinding.ItemLineupKogBinding;
import com.pelromex.deerwar.databinding.ItemLineupLolBinding;
import com.pelromex.deerwar.databinding.ItemLineupLolViewStubBinding;
import com.pelromex.deerwar.databinding.ItemLineupSubmitSuccessfullyBinding;
import com.pelromex.deerwar.databinding.ItemLolLineupBinding;
import com.pelromex.deerwar.databinding.ItemMainFragmentChildCategoryImgBinding;
import com.pelromex.deerwar.databinding.ItemMainFragmentChildCompetitionListBinding;
import com.pelromex.deerwar.databinding.ItemMainFragmentChildContestDetailBinding;
import com.pelromex.deerwar.databinding.ItemMainFragmentChildContestMatchBinding;
import com.pelromex.deerwar.databinding.ItemMainFragmentChildEmptyBinding;
import com.pelromex.deerwar.databinding.ItemMainFragmentChildUserCreateBinding;
import com.pelromex.deerwar.databinding.ItemMainFragmentParentBinding;
import com.pelromex.deerwar.databinding.ItemMatchBinding;
import com.pelromex.deerwar.databinding.ItemMyGame0Binding;
import com.pelromex.deerwar.databinding.ItemMyGame1Binding;
import com.pelromex.deerwar.databinding.ItemMyGame3Binding;
import com.pelromex.deerwar.databinding.ItemMyGame4Binding;
import com.pelromex.deerwar.databinding.ItemMyGameHeadBinding;
import com.pelromex.deerwar.databinding.ItemMyGameMulti0Binding;
import com.pelromex.deerwar.databinding.ItemMyGameMulti1Binding;
import com.pelromex.deerwar.databinding.ItemMyGameMulti2Binding;
import com.pelromex.deerwar.databinding.ItemMyGameMulti3Binding;
import com.pelromex.deerwar.databinding.ItemMyGameMulti4Binding;
import com.pelromex.deerwar.databinding.ItemMyGameMultiBinding;
import com.pelromex.deerwar.databinding.ItemMyGameQAndABinding;
import com.pelromex.deerwar.databinding.ItemMyGameSingle0Binding;
import com.pelromex.deerwar.databinding.ItemMyGameSingle1Binding;
import com.pelromex.deerwar.databinding.ItemMyGameSingle2Binding;
import com.pelromex.deerwar.databinding.ItemMyGameSingle3Binding;
import com.pelromex.deerwar.databinding.ItemMyGameSingle4Binding;
import com.pelromex.deerwar.databinding.ItemMyGameSingleBinding;
import com.pelromex.deerwar.databinding.ItemMyGameSpecial0Binding;
import com.pelromex.deerwar.databinding.ItemMyGameSpecial1Binding;
import com.pelromex.deerwar.databinding.ItemMyGameSpecial2Binding;
import com.pelromex.deerwar.databinding.ItemMyGameSpecial3Binding;
import com.pelromex.deerwar.databinding.ItemMyGameSpecial4Binding;
import com.pelromex.deerwar.databinding.ItemMyGameSpecialBinding;
import com.pelromex.deerwar.databinding.ItemNewsBinding;
import com.pelromex.deerwar.databinding.ItemNormalIndicatorBinding;
import com.pelromex.deerwar.databinding.ItemOrderBinding;
import com.pelromex.deerwar.databinding.ItemPlayerBinding;
import com.pelromex.deerwar.databinding.ItemPlayerScoreBinding;
import com.pelromex.deerwar.databinding.ItemPlayerScoreItemBinding;
import com.pelromex.deerwar.databinding.ItemQuBinding;
import com.pelromex.deerwar.databinding.ItemQuCpt2Binding;
import com.pelromex.deerwar.databinding.ItemQuestionRankingBinding;
import com.pelromex.deerwar.databinding.ItemRankingArmyPersonalBinding;
import com.pelromex.deerwar.databinding.ItemRankingBinding;
import com.pelromex.deerwar.databinding.ItemRuleChildFormulaBinding;
import com.pelromex.deerwar.databinding.ItemRuleChildRuleActivityBinding;
import com.pelromex.deerwar.databinding.ItemSimpleArmyBinding;
import com.pelromex.deerwar.databinding.ItemSituationBinding;
import com.pelromex.deerwar.databinding.ItemSpecialBinding;
import com.pelromex.deerwar.databinding.ItemSynchronizationBinding;
import com.pelromex.deerwar.databinding.LayoutAchievementsHeadBinding;
import com.pelromex.deerwar.databinding.LayoutArmyHeaderBinding;
import com.pelromex.deerwar.databinding.LayoutBaseballLineupSubmitSuccessfullyBinding;
import com.pelromex.deerwar.databinding.LayoutDataItemTitleBinding;
import com.pelromex.deerwar.databinding.LayoutLinearBinding;
import com.pelromex.deerwar.databinding.LayoutLineupSubmitSuccessfullyBinding;
import com.pelromex.deerwar.databinding.LayoutNestedScrollViewBinding;
import com.pelromex.deerwar.databinding.LayoutNoDataBinding;
import com.pelromex.deerwar.databinding.LayoutRankingHeaderBinding;
import com.pelromex.deerwar.databinding.LayoutRecyclerViewBinding;
import com.pelromex.deerwar.databinding.LayoutRecyclerViewHeaderBinding;
import com.pelromex.deerwar.databinding.LyQuBetBinding;
import com.pelromex.deerwar.databinding.LyQuRsBinding;
import com.pelromex.deerwar.databinding.LyQuTitleBinding;
import com.pelromex.deerwar.databinding.LzRankingTitleBinding;
import com.pelromex.deerwar.databinding.RuleCustomizedBinding;
import com.pelromex.deerwar.databinding.RuleLzBinding;
import com.pelromex.deerwar.databinding.RuleTtBinding;
import com.pelromex.deerwar.databinding.RuleZdBinding;
import com.pelromex.deerwar.databinding.TitleBinding;
import com.pelromex.deerwar.databinding.WidgetLineupSelectorBarBinding;
import com.pelromex.deerwar.databinding.WidgetMatchSelectBarItem1Binding;
import com.pelromex.deerwar.databinding.WidgetMatchSelectBarItem2Binding;
import com.pelromex.deerwar.databinding.WidgetMatchSelectBarItemBinding;

/**
 * Lookup tables for data binding in this app. getDataBinder turns a layout id into its binding,
 * getLayoutId turns a layout root tag into a layout id, and convertBrIdToString turns an integer
 * property id into its name. The first two switches list the same layouts. A layout added to
 * getLayoutId but not to getDataBinder resolves by tag to an id that getDataBinder turns into
 * null. A layout added only to getDataBinder can never be reached by tag.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Minimum API level, 14, that these generated bindings target. Being a static final int, it is a
   * compile-time constant, and code that reads it gets the value inlined.
   */
  final static int TARGET_MIN_SDK = 14;

  /**
   * Holds no state, so every instance answers the same way and creating more than one changes
   * nothing.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Maps a layout resource id to the binding generated for that layout. It binds an already
   * inflated view by calling that layout's own static bind(View, DataBindingComponent). Each
   * listed id returns from inside its own case, and no case falls through to another.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Case labels must be compile-time constants, so this only compiles while the R.layout fields
    // used here are static final ints. They must also all be distinct, since a duplicate label is
    // a compile error. The cases follow layout-name text order (dtl_module_1, dtl_module_10, ...
    // dtl_module_19_1, dtl_module_2, ...), which has no effect on dispatch.
    switch(layoutId) {
        // Every case has the same shape. The binding class name is the layout name with each
        // underscore-separated word capitalized and the underscores dropped, followed by
        // "Binding", so activity_about gives ActivityAboutBinding. A new case must name the class
        // built that way for its own layout, because the id alone decides which bind() runs.
        case R.layout.activity_about: {
          // The view and the component are handed on unchanged. This mapper makes no check that
          // view was inflated from activity_about, and the same holds for every case below. Any
          // such check happens in bind().
          return ActivityAboutBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_achievements: {
          return ActivityAchievementsBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_activity_list: {
          return ActivityActivityListBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_army: {
          return ActivityArmyBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_army_hall: {
          return ActivityArmyHallBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_army_inside_rank_list: {
          return ActivityArmyInsideRankListBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_bind: {
          return ActivityBindBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_callback: {
          return ActivityCallbackBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_category_list: {
          return ActivityCategoryListBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_challenge_ranking: {
          return ActivityChallengeRankingBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_challenge_scoring_details: {
          return ActivityChallengeScoringDetailsBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_city_list: {
          return ActivityCityListBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_collection: {
          return ActivityCollectionBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_commodity_detail: {
          return ActivityCommodityDetailBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_contest_detail: {
          return ActivityContestDetailBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_contest_list: {
          return ActivityContestListBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_contestant: {
          return ActivityContestantBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_create_game_configuration: {
          return ActivityCreateGameConfigurationBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_customer_service: {
          return ActivityCustomerServiceBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_deer_war_customized_view_data: {
          return ActivityDeerWarCustomizedViewDataBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_deer_war_customized_view_head: {
          return ActivityDeerWarCustomizedViewHeadBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_deer_war_customized_view_history: {
          return ActivityDeerWarCustomizedViewHistoryBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_deer_war_customized_view_info_basketball: {
          return ActivityDeerWarCustomizedViewInfoBasketballBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_deer_war_customized_view_info_eg: {
          return ActivityDeerWarCustomizedViewInfoEgBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_deer_war_customized_view_radar: {
          return ActivityDeerWarCustomizedViewRadarBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_deer_war_customized_view_status: {
          return ActivityDeerWarCustomizedViewStatusBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_deer_war_customized_view_table_baseball_default: {
          return ActivityDeerWarCustomizedViewTableBaseballDefaultBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_deer_war_customized_view_table_baseball_pitcher: {
          return ActivityDeerWarCustomizedViewTableBaseballPitcherBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_deer_war_customized_view_table_basketball: {
          return ActivityDeerWarCustomizedViewTableBasketballBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_deer_war_customized_view_table_football: {
          return ActivityDeerWarCustomizedViewTableFootballBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_deer_war_customized_view_table_kog: {
          return ActivityDeerWarCustomizedViewTableKogBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_deer_war_customized_view_table_lol: {
          return ActivityDeerWarCustomizedViewTableLolBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_delivery_info: {
          return ActivityDeliveryInfoBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_entry: {
          return ActivityEntryBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_exchange_success: {
          return ActivityExchangeSuccessBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_fragment: {
          return ActivityFragmentBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_guide: {
          return ActivityGuideBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_knockout_ranking: {
          return ActivityKnockoutRankingBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_lineup_basketball_preview: {
          return ActivityLineupBasketballPreviewBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_lineup_basketball_setting: {
          return ActivityLineupBasketballSettingBinding.bind(view, bindingComponent);
        }
        // activity_lineup_basketball_setting_item is a layout of its own, not a part of
        // activity_lineup_basketball_setting just above. Each id reaches only its own bind(), so a
        // view inflated from one of them has to arrive with that layout's id and not the other's.
        case R.layout.activity_lineup_basketball_setting_item: {
          return ActivityLineupBasketballSettingItemBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_lineup_football_preview: {
          return ActivityLineupFootballPreviewBinding.bind(view, bindingComponent);
        }
        // The _footer and _header layouts each have their own id and binding class, apart from
        // activity_lineup_football_preview above. In text order "footer" comes before "header",
        // which is why they sit in this order.
        case R.layout.activity_lineup_football_preview_footer: {
          return ActivityLineupFootballPreviewFooterBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_lineup_football_preview_header: {
          return ActivityLineupFootballPreviewHeaderBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_lineup_football_setting: {
          return ActivityLineupFootballSettingBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_lineup_football_setting_item: {
          return ActivityLineupFootballSettingItemBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_lineup_lol_preview: {
          return ActivityLineupLolPreviewBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_lineup_submit_successfully: {
          return ActivityLineupSubmitSuccessfullyBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_login: {
          return ActivityLoginBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_main: {
          return ActivityMainBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_main_navigation_bar: {
          return ActivityMainNavigationBarBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_modify_nickname: {
          return ActivityModifyNicknameBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_more: {
          return ActivityMoreBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_my_modify: {
          return ActivityMyModifyBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_news: {
          return ActivityNewsBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_personal_lineup: {
          return ActivityPersonalLineupBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_player_detail: {
          return ActivityPlayerDetailBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_privacy_policy: {
          return ActivityPrivacyPolicyBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_protocol: {
          return ActivityProtocolBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_rule: {
          return ActivityRuleBinding.bind(view, bindingComponent);
        }
        // activity_rule_child_formula and item_rule_child_formula further down share most of their
        // name but are separate layouts with separate ids and classes. Only the full layout id
        // decides the case, never a shared part of the name.
        case R.layout.activity_rule_child_formula: {
          return ActivityRuleChildFormulaBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_rule_child_rule: {
          return ActivityRuleChildRuleBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_sex: {
          return ActivitySexBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_special: {
          return ActivitySpecialBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_splash: {
          return ActivitySplashBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_synchronized_list: {
          return ActivitySynchronizedListBinding.bind(view, bindingComponent);
        }
        // Names without an activity_, fragment_ or item_ prefix take the same path.
        // basketball_item_has_player gives BasketballItemHasPlayerBinding even though "item" sits
        // in the middle of the name, and billboard gives BillboardBinding.
        case R.layout.basketball_item_has_player: {
          return BasketballItemHasPlayerBinding.bind(view, bindingComponent);
        }
        case R.layout.billboard: {
          return BillboardBinding.bind(view, bindingComponent);
        }
        // A digit in the layout name stays in the class name, and the underscore before it is
        // dropped like any other: dialog_prompt_1 gives DialogPrompt1Binding.
        case R.layout.dialog_prompt_1: {
          return DialogPrompt1Binding.bind(view, bindingComponent);
        }
        case R.layout.dialog_prompt_with_btn_list: {
          return DialogPromptWithBtnListBinding.bind(view, bindingComponent);
        }
        case R.layout.dialog_room_number_enter: {
          return DialogRoomNumberEnterBinding.bind(view, bindingComponent);
        }
        // Every dtl_module_N from 1 to 21 has a case here, plus the two extra layouts
        // dtl_module_3_1 and dtl_module_19_1. Each of the extras binds through its own class and
        // not through the class of the number it starts with.
        case R.layout.dtl_module_1: {
          return DtlModule1Binding.bind(view, bindingComponent);
        }
        case R.layout.dtl_module_10: {
          return DtlModule10Binding.bind(view, bindingComponent);
        }
        case R.layout.dtl_module_11: {
          return DtlModule11Binding.bind(view, bindingComponent);
        }
        case R.layout.dtl_module_12: {
          return DtlModule12Binding.bind(view, bindingComponent);
        }
        case R.layout.dtl_module_13: {
          return DtlModule13Binding.bind(view, bindingComponent);
        }
        case R.layout.dtl_module_14: {
          return DtlModule14Binding.bind(view, bindingComponent);
        }
        case R.layout.dtl_module_15: {
          return DtlModule15Binding.bind(view, bindingComponent);
        }
        case R.layout.dtl_module_16: {
          return DtlModule16Binding.bind(view, bindingComponent);
        }
        case R.layout.dtl_module_17: {
          return DtlModule17Binding.bind(view, bindingComponent);
        }
        case R.layout.dtl_module_18: {
          return DtlModule18Binding.bind(view, bindingComponent);
        }
        case R.layout.dtl_module_19: {
          return DtlModule19Binding.bind(view, bindingComponent);
        }
        // dtl_module_19_1 has its own layout id and its own binding class, DtlModule191Binding. It
        // is separate from dtl_module_19 above. The class name drops the underscore that the
        // layout name keeps, so the layout id, not the class name, is what selects the case.
        case R.layout.dtl_module_19_1: {
          return DtlModule191Binding.bind(view, bindingComponent);
        }
        case R.layout.dtl_module_2: {
          return DtlModule2Binding.bind(view, bindingComponent);
        }
        case R.layout.dtl_module_20: {
          return DtlModule20Binding.bind(view, bindingComponent);
        }
        case R.layout.dtl_module_21: {
          return DtlModule21Binding.bind(view, bindingComponent);
        }
        case R.layout.dtl_module_3: {
          return DtlModule3Binding.bind(view, bindingComponent);
        }
        // Same pattern as dtl_module_19_1: dtl_module_3_1 maps to DtlModule31Binding, separate
        // from dtl_module_3 above.
        case R.layout.dtl_module_3_1: {
          return DtlModule31Binding.bind(view, bindingComponent);
        }
        case R.layout.dtl_module_4: {
          return DtlModule4Binding.bind(view, bindingComponent);
        }
        case R.layout.dtl_module_5: {
          return DtlModule5Binding.bind(view, bindingComponent);
        }
        case R.layout.dtl_module_6: {
          return DtlModule6Binding.bind(view, bindingComponent);
        }
        case R.layout.dtl_module_7: {
          return DtlModule7Binding.bind(view, bindingComponent);
        }
        case R.layout.dtl_module_8: {
          return DtlModule8Binding.bind(view, bindingComponent);
        }
        case R.layout.dtl_module_9: {
          return DtlModule9Binding.bind(view, bindingComponent);
        }
        // This sorts after dtl_module_9 because 's' (char code 115) is above every digit ('9' is
        // 57). Under the same text order, a further dtl_module_22 would sit between dtl_module_21
        // and dtl_module_3 and not at the end of the numbers.
        case R.layout.dtl_module_start_lineup_btn: {
          return DtlModuleStartLineupBtnBinding.bind(view, bindingComponent);
        }
        case R.layout.football_item_has_player: {
          return FootballItemHasPlayerBinding.bind(view, bindingComponent);
        }
        // The _small variant is a separate layout with class FootballItemHasPlayerSmallBinding.
        // The view passed under this id must come from the small layout, not from
        // football_item_has_player above.
        case R.layout.football_item_has_player_small: {
          return FootballItemHasPlayerSmallBinding.bind(view, bindingComponent);
        }
        case R.layout.football_player_data_table_row: {
          return FootballPlayerDataTableRowBinding.bind(view, bindingComponent);
        }
        // fra_qu_ names sort ahead of every fragment_ name because, at the fourth char, '_' (95)
        // is lower than 'g' (103).
        case R.layout.fra_qu_cpt: {
          return FraQuCptBinding.bind(view, bindingComponent);
        }
        case R.layout.fra_qu_nst: {
          return FraQuNstBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_ad: {
          return FragmentAdBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_baseball_player_detail: {
          return FragmentBaseballPlayerDetailBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_basketball_lineup: {
          return FragmentBasketballLineupBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_basketball_player_detail: {
          return FragmentBasketballPlayerDetailBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_bonus_distribution: {
          return FragmentBonusDistributionBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_commodity: {
          return FragmentCommodityBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_commodity_child: {
          return FragmentCommodityChildBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_commodity_diamond: {
          return FragmentCommodityDiamondBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_contest_detail_competition: {
          return FragmentContestDetailCompetitionBinding.bind(view, bindingComponent);
        }
        // common_1 and common_2 give Common1 and Common2 in the class name. They are two layouts,
        // each with its own id and case, not one layout used twice.
        case R.layout.fragment_contest_detail_competition_layout_common_1: {
          return FragmentContestDetailCompetitionLayoutCommon1Binding.bind(view, bindingComponent);
        }
        case R.layout.fragment_contest_detail_competition_layout_common_2: {
          return FragmentContestDetailCompetitionLayoutCommon2Binding.bind(view, bindingComponent);
        }
        case R.layout.fragment_contest_detail_ranking: {
          return FragmentContestDetailRankingBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_contest_detail_sub_contest: {
          return FragmentContestDetailSubContestBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_create_game_child_1: {
          return FragmentCreateGameChild1Binding.bind(view, bindingComponent);
        }
        // fragment_create_game_child_1_item_1 and _item_2 fall between
        // fragment_create_game_child_1 and fragment_create_game_child_2 because they extend the
        // child_1 name. Their classes keep both digits: FragmentCreateGameChild1Item1Binding.
        case R.layout.fragment_create_game_child_1_item_1: {
          return FragmentCreateGameChild1Item1Binding.bind(view, bindingComponent);
        }
        case R.layout.fragment_create_game_child_1_item_2: {
          return FragmentCreateGameChild1Item2Binding.bind(view, bindingComponent);
        }
        case R.layout.fragment_create_game_child_2: {
          return FragmentCreateGameChild2Binding.bind(view, bindingComponent);
        }
        case R.layout.fragment_eg_player_detail: {
          return FragmentEgPlayerDetailBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_entry: {
          return FragmentEntryBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_football_lineup: {
          return FragmentFootballLineupBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_football_player_detail: {
          return FragmentFootballPlayerDetailBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_guide: {
          return FragmentGuideBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_lol_lineup: {
          return FragmentLolLineupBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_main: {
          return FragmentMainBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_main_child: {
          return FragmentMainChildBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_my: {
          return FragmentMyBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_my_game: {
          return FragmentMyGameBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_my_game_child: {
          return FragmentMyGameChildBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_my_ranking: {
          return FragmentMyRankingBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_ranking: {
          return FragmentRankingBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_ranking_child: {
          return FragmentRankingChildBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_situation: {
          return FragmentSituationBinding.bind(view, bindingComponent);
        }
        case R.layout.guide_synchronize: {
          return GuideSynchronizeBinding.bind(view, bindingComponent);
        }
        case R.layout.horizontal_split_line: {
          return HorizontalSplitLineBinding.bind(view, bindingComponent);
        }
        case R.layout.inflate_activity_bonus_distribution: {
          return InflateActivityBonusDistributionBinding.bind(view, bindingComponent);
        }
        case R.layout.item_account_detail: {
          return ItemAccountDetailBinding.bind(view, bindingComponent);
        }
        case R.layout.item_activity: {
          return ItemActivityBinding.bind(view, bindingComponent);
        }
        case R.layout.item_activity_contestant: {
          return ItemActivityContestantBinding.bind(view, bindingComponent);
        }
        case R.layout.item_activity_deer_war_customized_view_history: {
          return ItemActivityDeerWarCustomizedViewHistoryBinding.bind(view, bindingComponent);
        }
        case R.layout.item_activity_deer_war_customized_view_history_eg: {
          return ItemActivityDeerWarCustomizedViewHistoryEgBinding.bind(view, bindingComponent);
        }
        case R.layout.item_activity_deer_war_customized_view_history_football: {
          return ItemActivityDeerWarCustomizedViewHistoryFootballBinding.bind(view, bindingComponent);
        }
        case R.layout.item_army: {
          return ItemArmyBinding.bind(view, bindingComponent);
        }
        case R.layout.item_army_inside_ranking: {
          return ItemArmyInsideRankingBinding.bind(view, bindingComponent);
        }
        case R.layout.item_army_member: {
          return ItemArmyMemberBinding.bind(view, bindingComponent);
        }
        case R.layout.item_army_member_manage: {
          return ItemArmyMemberManageBinding.bind(view, bindingComponent);
        }
        case R.layout.item_army_notice: {
          return ItemArmyNoticeBinding.bind(view, bindingComponent);
        }
        case R.layout.item_army_ranking_champion: {
          return ItemArmyRankingChampionBinding.bind(view, bindingComponent);
        }
        case R.layout.item_army_ranking_normal: {
          return ItemArmyRankingNormalBinding.bind(view, bindingComponent);
        }
        case R.layout.item_category: {
          return ItemCategoryBinding.bind(view, bindingComponent);
        }
        case R.layout.item_city_list: {
          return ItemCityListBinding.bind(view, bindingComponent);
        }
        case R.layout.item_collection_content: {
          return ItemCollectionContentBinding.bind(view, bindingComponent);
        }
        case R.layout.item_collection_title: {
          return ItemCollectionTitleBinding.bind(view, bindingComponent);
        }
        case R.layout.item_commodity_diamond: {
          return ItemCommodityDiamondBinding.bind(view, bindingComponent);
        }
        case R.layout.item_commodity_prize: {
          return ItemCommodityPrizeBinding.bind(view, bindingComponent);
        }
        case R.layout.item_commodity_prop: {
          return ItemCommodityPropBinding.bind(view, bindingComponent);
        }
        case R.layout.item_competition_list: {
          return ItemCompetitionListBinding.bind(view, bindingComponent);
        }
        case R.layout.item_contest_detail_ranking_champion: {
          return ItemContestDetailRankingChampionBinding.bind(view, bindingComponent);
        }
        case R.layout.item_contest_detail_ranking_normal: {
          return ItemContestDetailRankingNormalBinding.bind(view, bindingComponent);
        }
        case R.layout.item_contest_list_score: {
          return ItemContestListScoreBinding.bind(view, bindingComponent);
        }
        // The two-digit suffix is kept whole: item_empty_20 gives ItemEmpty20Binding, not a class
        // numbered 2 or 0.
        case R.layout.item_empty_20: {
          return ItemEmpty20Binding.bind(view, bindingComponent);
        }
        case R.layout.item_fragment_contest_detail_competition: {
          return ItemFragmentContestDetailCompetitionBinding.bind(view, bindingComponent);
        }
        case R.layout.item_join_in_pay: {
          return ItemJoinInPayBinding.bind(view, bindingComponent);
        }
        case R.layout.item_lineup_baseball_view_stub: {
          return ItemLineupBaseballViewStubBinding.bind(view, bindingComponent);
        }
        // The _col variant extends item_lineup_baseball_view_stub's name but is its own layout.
        // Its class, ItemLineupBaseballViewStubColBinding, differs from the one above only by
        // "Col".
        case R.layout.item_lineup_baseball_view_stub_col: {
          return ItemLineupBaseballViewStubColBinding.bind(view, bindingComponent);
        }
        case R.layout.item_lineup_kog: {
          return ItemLineupKogBinding.bind(view, bindingComponent);
        }
        case R.layout.item_lineup_lol: {
          return ItemLineupLolBinding.bind(view, bindingComponent);
        }
        case R.layout.item_lineup_lol_view_stub: {
          return ItemLineupLolViewStubBinding.bind(view, bindingComponent);
        }
        case R.layout.item_lineup_submit_successfully: {
          return ItemLineupSubmitSuccessfullyBinding.bind(view, bindingComponent);
        }
        // item_lol_lineup here and item_lineup_lol above use the same words in a different order,
        // and they are distinct layouts with distinct ids and classes. The same holds for
        // item_lineup_lol_view_stub.
        case R.layout.item_lol_lineup: {
          return ItemLolLineupBinding.bind(view, bindingComponent);
        }
        case R.layout.item_main_fragment_child_category_img: {
          return ItemMainFragmentChildCategoryImgBinding.bind(view, bindingComponent);
        }
        case R.layout.item_main_fragment_child_competition_list: {
          return ItemMainFragmentChildCompetitionListBinding.bind(view, bindingComponent);
        }
        case R.layout.item_main_fragment_child_contest_detail: {
          return ItemMainFragmentChildContestDetailBinding.bind(view, bindingComponent);
        }
        case R.layout.item_main_fragment_child_contest_match: {
          return ItemMainFragmentChildContestMatchBinding.bind(view, bindingComponent);
        }
        case R.layout.item_main_fragment_child_empty: {
          return ItemMainFragmentChildEmptyBinding.bind(view, bindingComponent);
        }
        case R.layout.item_main_fragment_child_user_create: {
          return ItemMainFragmentChildUserCreateBinding.bind(view, bindingComponent);
        }
        case R.layout.item_main_fragment_parent: {
          return ItemMainFragmentParentBinding.bind(view, bindingComponent);
        }
        case R.layout.item_match: {
          return ItemMatchBinding.bind(view, bindingComponent);
        }
        // The plain item_my_game_N cases are 0, 1, 3 and 4. Neither this switch nor getLayoutId
        // has a case for 2, so an id or tag for that number would get null here and 0 there.
        case R.layout.item_my_game_0: {
          return ItemMyGame0Binding.bind(view, bindingComponent);
        }
        case R.layout.item_my_game_1: {
          return ItemMyGame1Binding.bind(view, bindingComponent);
        }
        case R.layout.item_my_game_3: {
          return ItemMyGame3Binding.bind(view, bindingComponent);
        }
        case R.layout.item_my_game_4: {
          return ItemMyGame4Binding.bind(view, bindingComponent);
        }
        case R.layout.item_my_game_head: {
          return ItemMyGameHeadBinding.bind(view, bindingComponent);
        }
        // item_my_game_multi and item_my_game_multi_0 to item_my_game_multi_4 are six distinct
        // layouts, each with its own binding class. The bare name is not an alias for the "_0"
        // variant. The single and special groups further down follow the same rule.
        case R.layout.item_my_game_multi: {
          return ItemMyGameMultiBinding.bind(view, bindingComponent);
        }
        case R.layout.item_my_game_multi_0: {
          return ItemMyGameMulti0Binding.bind(view, bindingComponent);
        }
        case R.layout.item_my_game_multi_1: {
          return ItemMyGameMulti1Binding.bind(view, bindingComponent);
        }
        case R.layout.item_my_game_multi_2: {
          return ItemMyGameMulti2Binding.bind(view, bindingComponent);
        }
        case R.layout.item_my_game_multi_3: {
          return ItemMyGameMulti3Binding.bind(view, bindingComponent);
        }
        case R.layout.item_my_game_multi_4: {
          return ItemMyGameMulti4Binding.bind(view, bindingComponent);
        }
        // Single-letter words are capitalized one by one, so item_my_game_q_and_a gives
        // ItemMyGameQAndABinding.
        case R.layout.item_my_game_q_and_a: {
          return ItemMyGameQAndABinding.bind(view, bindingComponent);
        }
        case R.layout.item_my_game_single: {
          return ItemMyGameSingleBinding.bind(view, bindingComponent);
        }
        case R.layout.item_my_game_single_0: {
          return ItemMyGameSingle0Binding.bind(view, bindingComponent);
        }
        case R.layout.item_my_game_single_1: {
          return ItemMyGameSingle1Binding.bind(view, bindingComponent);
        }
        case R.layout.item_my_game_single_2: {
          return ItemMyGameSingle2Binding.bind(view, bindingComponent);
        }
        case R.layout.item_my_game_single_3: {
          return ItemMyGameSingle3Binding.bind(view, bindingComponent);
        }
        case R.layout.item_my_game_single_4: {
          return ItemMyGameSingle4Binding.bind(view, bindingComponent);
        }
        case R.layout.item_my_game_special: {
          return ItemMyGameSpecialBinding.bind(view, bindingComponent);
        }
        case R.layout.item_my_game_special_0: {
          return ItemMyGameSpecial0Binding.bind(view, bindingComponent);
        }
        case R.layout.item_my_game_special_1: {
          return ItemMyGameSpecial1Binding.bind(view, bindingComponent);
        }
        case R.layout.item_my_game_special_2: {
          return ItemMyGameSpecial2Binding.bind(view, bindingComponent);
        }
        case R.layout.item_my_game_special_3: {
          return ItemMyGameSpecial3Binding.bind(view, bindingComponent);
        }
        case R.layout.item_my_game_special_4: {
          return ItemMyGameSpecial4Binding.bind(view, bindingComponent);
        }
        case R.layout.item_news: {
          return ItemNewsBinding.bind(view, bindingComponent);
        }
        case R.layout.item_normal_indicator: {
          return ItemNormalIndicatorBinding.bind(view, bindingComponent);
        }
        case R.layout.item_order: {
          return ItemOrderBinding.bind(view, bindingComponent);
        }
        case R.layout.item_player: {
          return ItemPlayerBinding.bind(view, bindingComponent);
        }
        case R.layout.item_player_score: {
          return ItemPlayerScoreBinding.bind(view, bindingComponent);
        }
        case R.layout.item_player_score_item: {
          return ItemPlayerScoreItemBinding.bind(view, bindingComponent);
        }
        // item_qu sorts before item_qu_cpt_2, and both sort before item_question_ranking. The
        // first two stop or continue with '_' (95) where the third has 'e' (101).
        case R.layout.item_qu: {
          return ItemQuBinding.bind(view, bindingComponent);
        }
        case R.layout.item_qu_cpt_2: {
          return ItemQuCpt2Binding.bind(view, bindingComponent);
        }
        case R.layout.item_question_ranking: {
          return ItemQuestionRankingBinding.bind(view, bindingComponent);
        }
        // A name that is a prefix of another sorts first, so item_ranking comes before
        // item_ranking_army_personal. The two are still unrelated cases with separate classes.
        case R.layout.item_ranking: {
          return ItemRankingBinding.bind(view, bindingComponent);
        }
        case R.layout.item_ranking_army_personal: {
          return ItemRankingArmyPersonalBinding.bind(view, bindingComponent);
        }
        case R.layout.item_rule_child_formula: {
          return ItemRuleChildFormulaBinding.bind(view, bindingComponent);
        }
        case R.layout.item_rule_child_rule_activity: {
          return ItemRuleChildRuleActivityBinding.bind(view, bindingComponent);
        }
        case R.layout.item_simple_army: {
          return ItemSimpleArmyBinding.bind(view, bindingComponent);
        }
        case R.layout.item_situation: {
          return ItemSituationBinding.bind(view, bindingComponent);
        }
        case R.layout.item_special: {
          return ItemSpecialBinding.bind(view, bindingComponent);
        }
        case R.layout.item_synchronization: {
          return ItemSynchronizationBinding.bind(view, bindingComponent);
        }
        // The layout_ names form their own group. The word "layout" in the name gives no special
        // handling: layout_linear becomes LayoutLinearBinding like any other name.
        case R.layout.layout_achievements_head: {
          return LayoutAchievementsHeadBinding.bind(view, bindingComponent);
        }
        case R.layout.layout_army_header: {
          return LayoutArmyHeaderBinding.bind(view, bindingComponent);
        }
        case R.layout.layout_baseball_lineup_submit_successfully: {
          return LayoutBaseballLineupSubmitSuccessfullyBinding.bind(view, bindingComponent);
        }
        case R.layout.layout_data_item_title: {
          return LayoutDataItemTitleBinding.bind(view, bindingComponent);
        }
        case R.layout.layout_linear: {
          return LayoutLinearBinding.bind(view, bindingComponent);
        }
        case R.layout.layout_lineup_submit_successfully: {
          return LayoutLineupSubmitSuccessfullyBinding.bind(view, bindingComponent);
        }
        case R.layout.layout_nested_scroll_view: {
          return LayoutNestedScrollViewBinding.bind(view, bindingComponent);
        }
        case R.layout.layout_no_data: {
          return LayoutNoDataBinding.bind(view, bindingComponent);
        }
        case R.layout.layout_ranking_header: {
          return LayoutRankingHeaderBinding.bind(view, bindingComponent);
        }
        case R.layout.layout_recycler_view: {
          return LayoutRecyclerViewBinding.bind(view, bindingComponent);
        }
        case R.layout.layout_recycler_view_header: {
          return LayoutRecyclerViewHeaderBinding.bind(view, bindingComponent);
        }
        // ly_qu_ names come after every layout_ name, since the second chars are 'a' for layout_
        // and 'y' for ly_.
        case R.layout.ly_qu_bet: {
          return LyQuBetBinding.bind(view, bindingComponent);
        }
        case R.layout.ly_qu_rs: {
          return LyQuRsBinding.bind(view, bindingComponent);
        }
        case R.layout.ly_qu_title: {
          return LyQuTitleBinding.bind(view, bindingComponent);
        }
        case R.layout.lz_ranking_title: {
          return LzRankingTitleBinding.bind(view, bindingComponent);
        }
        // rule_customized sorts before rule_lz, rule_tt and rule_zd because 'c' comes first. It is
        // a separate layout from the three two-letter rule_ layouts.
        case R.layout.rule_customized: {
          return RuleCustomizedBinding.bind(view, bindingComponent);
        }
        case R.layout.rule_lz: {
          return RuleLzBinding.bind(view, bindingComponent);
        }
        case R.layout.rule_tt: {
          return RuleTtBinding.bind(view, bindingComponent);
        }
        case R.layout.rule_zd: {
          return RuleZdBinding.bind(view, bindingComponent);
        }
        // A one-word layout name gives a one-word class: title gives TitleBinding. Its tag in
        // getLayoutId is the short "layout/title_0".
        case R.layout.title: {
          return TitleBinding.bind(view, bindingComponent);
        }
        case R.layout.widget_lineup_selector_bar: {
          return WidgetLineupSelectorBarBinding.bind(view, bindingComponent);
        }
        // The bare widget_match_select_bar_item has its own case ahead of the _1 and _2 variants.
        // In getLayoutId its tag is "layout/widget_match_select_bar_item_0", which looks like a
        // "_0" variant but belongs to this bare layout.
        case R.layout.widget_match_select_bar_item: {
          return WidgetMatchSelectBarItemBinding.bind(view, bindingComponent);
        }
        case R.layout.widget_match_select_bar_item_1: {
          return WidgetMatchSelectBarItem1Binding.bind(view, bindingComponent);
        }
        case R.layout.widget_match_select_bar_item_2: {
          return WidgetMatchSelectBarItem2Binding.bind(view, bindingComponent);
        }
    }
    // Any layoutId without a case ends here with null, including the 0 that getLayoutId returns
    // for an unknown tag. Callers must check for null before using the result.
    return null;
  }

  /**
   * Overload for a layout bound from several root views at once. It returns null for every
   * layoutId and ignores both other arguments. No binding is ever produced through this path from
   * this mapper, whatever layout is asked for.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Because the array is never read, a null or empty views array gets the same null with no
    // exception from this method. A caller that reaches this overload must handle null for every
    // layout.
    return null;
  }

  // Resolves a layout root tag ("layout/<name>_0") to its layout id; 0 if the tag is unknown.
  public int getLayoutId(String tag) {
    // The null check has to come first, because tag.hashCode() below throws NullPointerException
    // on null. A null tag is answered with 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // String.hashCode is taken over the whole tag, with the "layout/" prefix and the "_0" suffix
    // included. It is computed as s[0]*31^(n-1) + ... + s[n-1] in 32-bit int arithmetic that wraps
    // around, which is why about half of the labels below are negative. Each case label is that
    // value for the one tag its case tests. Renaming a layout therefore means recomputing its
    // label from the full new tag, not just editing the string in the equals call. Worked numbers:
    // "layout/dtl_module_1_0" and "layout/dtl_module_2_0" differ only in one char that has two
    // chars after it. Their labels differ by ('2' - '1') * 31^2 = 961, from -1298211049 to
    // -1298210088.
    final int code = tag.hashCode();
    // The labels run in ascending numeric order. The order has no effect on lookup; it only makes
    // a new label easy to place and a duplicate easy to spot. Java rejects two equal case labels
    // at compile time. So if two tags ever have the same hashCode, they must share one case
    // holding one equals test per tag, not get a case each.
    switch(code) {
      case -2135914109: {
        // This equals test makes the match exact. A different string with the same hashCode also
        // reaches this case, fails here and leaves the switch through the break, so it ends at
        // return 0 instead of receiving this layout's id. Every case below relies on the same
        // check.
        if (tag.equals("layout/item_special_0")) {
          // The returned value is the R.layout field itself, the same field getDataBinder's case
          // compares against. The two switches therefore agree whatever number the build gives
          // that field. Only the hash label and the literal in equals depend on the layout's name.
          return R.layout.item_special;
        }
        break;
      }
      case -2071214078: {
        if (tag.equals("layout/activity_lineup_football_preview_header_0")) {
          return R.layout.activity_lineup_football_preview_header;
        }
        break;
      }
      case -2067453683: {
        if (tag.equals("layout/item_join_in_pay_0")) {
          return R.layout.item_join_in_pay;
        }
        break;
      }
      // "layout/dtl_module_3_1_0" hashes to -2038451253, far from dtl_module_3 at -1298209127,
      // because the extra "_1" makes the string two chars longer. The lowest label in the switch
      // belongs to this layout, not to any plain dtl_module_N.
      case -2038451253: {
        if (tag.equals("layout/dtl_module_3_1_0")) {
          return R.layout.dtl_module_3_1;
        }
        break;
      }
      // The five multi_N labels run from -2033323750 to -2033319906. The bare item_my_game_multi
      // tag, one "_0" shorter, lands at 145370025, nowhere near them.
      case -2033323750: {
        if (tag.equals("layout/item_my_game_multi_0_0")) {
          return R.layout.item_my_game_multi_0;
        }
        break;
      }
      case -2033322789: {
        if (tag.equals("layout/item_my_game_multi_1_0")) {
          return R.layout.item_my_game_multi_1;
        }
        break;
      }
      case -2033321828: {
        if (tag.equals("layout/item_my_game_multi_2_0")) {
          return R.layout.item_my_game_multi_2;
        }
        break;
      }
      case -2033320867: {
        if (tag.equals("layout/item_my_game_multi_3_0")) {
          return R.layout.item_my_game_multi_3;
        }
        break;
      }
      case -2033319906: {
        if (tag.equals("layout/item_my_game_multi_4_0")) {
          return R.layout.item_my_game_multi_4;
        }
        break;
      }
      // fragment_ranking at -1981931971 and fragment_ranking_child at 41667098 differ only by
      // "_child" in the tag. Added length scrambles the value completely, so a longer name tells
      // you nothing about where its label will fall.
      case -1981931971: {
        if (tag.equals("layout/fragment_ranking_0")) {
          return R.layout.fragment_ranking;
        }
        break;
      }
      case -1918828603: {
        if (tag.equals("layout/activity_privacy_policy_0")) {
          return R.layout.activity_privacy_policy;
        }
        break;
      }
      case -1852718711: {
        if (tag.equals("layout/fragment_my_game_child_0")) {
          return R.layout.fragment_my_game_child;
        }
        break;
      }
      case -1852024344: {
        if (tag.equals("layout/item_empty_20_0")) {
          return R.layout.item_empty_20;
        }
        break;
      }
      case -1850295244: {
        if (tag.equals("layout/activity_lineup_football_setting_0")) {
          return R.layout.activity_lineup_football_setting;
        }
        break;
      }
      case -1847056891: {
        if (tag.equals("layout/dialog_room_number_enter_0")) {
          return R.layout.dialog_room_number_enter;
        }
        break;
      }
      case -1832427968: {
        if (tag.equals("layout/ly_qu_rs_0")) {
          return R.layout.ly_qu_rs;
        }
        break;
      }
      case -1816442539: {
        if (tag.equals("layout/item_army_0")) {
          return R.layout.item_army;
        }
        break;
      }
      case -1815445482: {
        if (tag.equals("layout/item_competition_list_0")) {
          return R.layout.item_competition_list;
        }
        break;
      }
      case -1810586348: {
        if (tag.equals("layout/activity_protocol_0")) {
          return R.layout.activity_protocol;
        }
        break;
      }
      case -1800065088: {
        if (tag.equals("layout/horizontal_split_line_0")) {
          return R.layout.horizontal_split_line;
        }
        break;
      }
      case -1788417548: {
        if (tag.equals("layout/fragment_commodity_0")) {
          return R.layout.fragment_commodity;
        }
        break;
      }
      case -1781813722: {
        if (tag.equals("layout/layout_linear_0")) {
          return R.layout.layout_linear;
        }
        break;
      }
      case -1774265581: {
        if (tag.equals("layout/activity_about_0")) {
          return R.layout.activity_about;
        }
        break;
      }
      case -1709280037: {
        if (tag.equals("layout/item_my_game_q_and_a_0")) {
          return R.layout.item_my_game_q_and_a;
        }
        break;
      }
      case -1697503837: {
        if (tag.equals("layout/activity_exchange_success_0")) {
          return R.layout.activity_exchange_success;
        }
        break;
      }
      case -1677356674: {
        if (tag.equals("layout/fragment_ad_0")) {
          return R.layout.fragment_ad;
        }
        break;
      }
      // Worked numbers for a two-char change from "layout/fragment_ad_0" to
      // "layout/fragment_my_0". ('m' - 'a') * 31^3 = 12 * 29791 = 357492, and ('y' - 'd') * 31^2 =
      // 21 * 961 = 20181. That is 377673 in all, the gap from -1677356674 to -1676979001.
      case -1676979001: {
        if (tag.equals("layout/fragment_my_0")) {
          return R.layout.fragment_my;
        }
        break;
      }
      case -1643224340: {
        if (tag.equals("layout/activity_sex_0")) {
          return R.layout.activity_sex;
        }
        break;
      }
      case -1615776640: {
        if (tag.equals("layout/activity_lineup_football_setting_item_0")) {
          return R.layout.activity_lineup_football_setting_item;
        }
        break;
      }
      case -1605851511: {
        if (tag.equals("layout/layout_no_data_0")) {
          return R.layout.layout_no_data;
        }
        break;
      }
      // dtl_module_10 to dtl_module_19 also step by 961, yet they sit far from dtl_module_1_0 at
      // -1298211049. The extra digit multiplies every earlier char by one more factor of 31, so
      // names of different length hash nowhere near each other even when they look alike.
      case -1589880517: {
        if (tag.equals("layout/dtl_module_10_0")) {
          return R.layout.dtl_module_10;
        }
        break;
      }
      case -1589879556: {
        if (tag.equals("layout/dtl_module_11_0")) {
          return R.layout.dtl_module_11;
        }
        break;
      }
      case -1589878595: {
        if (tag.equals("layout/dtl_module_12_0")) {
          return R.layout.dtl_module_12;
        }
        break;
      }
      case -1589877634: {
        if (tag.equals("layout/dtl_module_13_0")) {
          return R.layout.dtl_module_13;
        }
        break;
      }
      case -1589876673: {
        if (tag.equals("layout/dtl_module_14_0")) {
          return R.layout.dtl_module_14;
        }
        break;
      }
      case -1589875712: {
        if (tag.equals("layout/dtl_module_15_0")) {
          return R.layout.dtl_module_15;
        }
        break;
      }
      case -1589874751: {
        if (tag.equals("layout/dtl_module_16_0")) {
          return R.layout.dtl_module_16;
        }
        break;
      }
      case -1589873790: {
        if (tag.equals("layout/dtl_module_17_0")) {
          return R.layout.dtl_module_17;
        }
        break;
      }
      case -1589872829: {
        if (tag.equals("layout/dtl_module_18_0")) {
          return R.layout.dtl_module_18;
        }
        break;
      }
      case -1589871868: {
        if (tag.equals("layout/dtl_module_19_0")) {
          return R.layout.dtl_module_19;
        }
        break;
      }
      // Worked numbers for a two-char change. From "layout/dtl_module_19_0" to
      // "layout/dtl_module_20_0", the '1' to '2' step has three chars after it and adds 31^3 =
      // 29791. The '9' to '0' step has two chars after it and adds -9 * 961 = -8649. Together that
      // is 21142, the gap from -1589871868 to -1589850726.
      case -1589850726: {
        if (tag.equals("layout/dtl_module_20_0")) {
          return R.layout.dtl_module_20;
        }
        break;
      }
      case -1589849765: {
        if (tag.equals("layout/dtl_module_21_0")) {
          return R.layout.dtl_module_21;
        }
        break;
      }
      case -1571887444: {
        if (tag.equals("layout/item_player_score_0")) {
          return R.layout.item_player_score;
        }
        break;
      }
      case -1551430688: {
        if (tag.equals("layout/activity_deer_war_customized_view_table_basketball_0")) {
          return R.layout.activity_deer_war_customized_view_table_basketball;
        }
        break;
      }
      case -1524979268: {
        if (tag.equals("layout/activity_challenge_scoring_details_0")) {
          return R.layout.activity_challenge_scoring_details;
        }
        break;
      }
      case -1503079160: {
        if (tag.equals("layout/item_player_score_item_0")) {
          return R.layout.item_player_score_item;
        }
        break;
      }
      case -1478038836: {
        if (tag.equals("layout/activity_fragment_0")) {
          return R.layout.activity_fragment;
        }
        break;
      }
      case -1455977205: {
        if (tag.equals("layout/item_news_0")) {
          return R.layout.item_news;
        }
        break;
      }
      case -1449873263: {
        if (tag.equals("layout/fragment_commodity_child_0")) {
          return R.layout.fragment_commodity_child;
        }
        break;
      }
      case -1442715786: {
        if (tag.equals("layout/activity_army_inside_rank_list_0")) {
          return R.layout.activity_army_inside_rank_list;
        }
        break;
      }
      case -1382695803: {
        if (tag.equals("layout/fragment_situation_0")) {
          return R.layout.fragment_situation;
        }
        break;
      }
      case -1346626965: {
        if (tag.equals("layout/fragment_create_game_child_1_0")) {
          return R.layout.fragment_create_game_child_1;
        }
        break;
      }
      case -1346626004: {
        if (tag.equals("layout/fragment_create_game_child_2_0")) {
          return R.layout.fragment_create_game_child_2;
        }
        break;
      }
      // dtl_module_1 through dtl_module_9 step by exactly 961, because only the digit before "_0"
      // changes. The same 961 step appears in every numbered family in this switch:
      // item_my_game_multi_N, item_my_game_single_N, item_my_game_special_N,
      // fragment_create_game_child_N and widget_match_select_bar_item_N.
      case -1298211049: {
        if (tag.equals("layout/dtl_module_1_0")) {
          return R.layout.dtl_module_1;
        }
        break;
      }
      case -1298210088: {
        if (tag.equals("layout/dtl_module_2_0")) {
          return R.layout.dtl_module_2;
        }
        break;
      }
      case -1298209127: {
        if (tag.equals("layout/dtl_module_3_0")) {
          return R.layout.dtl_module_3;
        }
        break;
      }
      case -1298208166: {
        if (tag.equals("layout/dtl_module_4_0")) {
          return R.layout.dtl_module_4;
        }
        break;
      }
      case -1298207205: {
        if (tag.equals("layout/dtl_module_5_0")) {
          return R.layout.dtl_module_5;
        }
        break;
      }
      case -1298206244: {
        if (tag.equals("layout/dtl_module_6_0")) {
          return R.layout.dtl_module_6;
        }
        break;
      }
      case -1298205283: {
        if (tag.equals("layout/dtl_module_7_0")) {
          return R.layout.dtl_module_7;
        }
        break;
      }
      case -1298204322: {
        if (tag.equals("layout/dtl_module_8_0")) {
          return R.layout.dtl_module_8;
        }
        break;
      }
      case -1298203361: {
        if (tag.equals("layout/dtl_module_9_0")) {
          return R.layout.dtl_module_9;
        }
        break;
      }
      // layout_recycler_view_header here at -1284668440 and layout_recycler_view at -399880570 are
      // separate cases. The shorter name is not found by any prefix test; each tag needs its own
      // exact label.
      case -1284668440: {
        if (tag.equals("layout/layout_recycler_view_header_0")) {
          return R.layout.layout_recycler_view_header;
        }
        break;
      }
      case -1274228340: {
        if (tag.equals("layout/item_commodity_diamond_0")) {
          return R.layout.item_commodity_diamond;
        }
        break;
      }
      case -1268450953: {
        if (tag.equals("layout/layout_ranking_header_0")) {
          return R.layout.layout_ranking_header;
        }
        break;
      }
      case -1225395963: {
        if (tag.equals("layout/dtl_module_start_lineup_btn_0")) {
          return R.layout.dtl_module_start_lineup_btn;
        }
        break;
      }
      case -1210214919: {
        if (tag.equals("layout/item_activity_deer_war_customized_view_history_eg_0")) {
          return R.layout.item_activity_deer_war_customized_view_history_eg;
        }
        break;
      }
      case -1209640396: {
        if (tag.equals("layout/activity_deer_war_customized_view_data_0")) {
          return R.layout.activity_deer_war_customized_view_data;
        }
        break;
      }
      // item_qu at -1208113700 and item_qu_cpt_2 at 802423159 share a prefix but hash to unrelated
      // values. Each got its own label computed from its full tag.
      case -1208113700: {
        if (tag.equals("layout/item_qu_0")) {
          return R.layout.item_qu;
        }
        break;
      }
      case -1184225476: {
        if (tag.equals("layout/item_city_list_0")) {
          return R.layout.item_city_list;
        }
        break;
      }
      case -1159110531: {
        if (tag.equals("layout/rule_lz_0")) {
          return R.layout.rule_lz;
        }
        break;
      }
      // Another two-char example. From "rule_lz_0" to "rule_tt_0", ('t' - 'l') * 31^3 = 8 * 29791
      // = 238328, and ('t' - 'z') * 31^2 = -6 * 961 = -5766. The total, 232562, is the gap between
      // -1159110531 and -1158877969.
      case -1158877969: {
        if (tag.equals("layout/rule_tt_0")) {
          return R.layout.rule_tt;
        }
        break;
      }
      // Worked numbers from "layout/rule_tt_0" to "layout/rule_zd_0". ('z' - 't') * 29791 = 6 *
      // 29791 = 178746, and ('d' - 't') * 961 = -16 * 961 = -15376. That gives 163370, the gap
      // from -1158877969 to -1158714599.
      case -1158714599: {
        if (tag.equals("layout/rule_zd_0")) {
          return R.layout.rule_zd;
        }
        break;
      }
      case -1098412195: {
        if (tag.equals("layout/item_contest_detail_ranking_normal_0")) {
          return R.layout.item_contest_detail_ranking_normal;
        }
        break;
      }
      case -1091992854: {
        if (tag.equals("layout/activity_deer_war_customized_view_head_0")) {
          return R.layout.activity_deer_war_customized_view_head;
        }
        break;
      }
      case -1085840758: {
        if (tag.equals("layout/item_commodity_prize_0")) {
          return R.layout.item_commodity_prize;
        }
        break;
      }
      case -1073796672: {
        if (tag.equals("layout/item_ranking_0")) {
          return R.layout.item_ranking;
        }
        break;
      }
      case -1069966823: {
        if (tag.equals("layout/activity_modify_nickname_0")) {
          return R.layout.activity_modify_nickname;
        }
        break;
      }
      case -1034360147: {
        if (tag.equals("layout/fragment_eg_player_detail_0")) {
          return R.layout.fragment_eg_player_detail;
        }
        break;
      }
      case -1034039788: {
        if (tag.equals("layout/activity_activity_list_0")) {
          return R.layout.activity_activity_list;
        }
        break;
      }
      case -1028202407: {
        if (tag.equals("layout/activity_deer_war_customized_view_table_baseball_pitcher_0")) {
          return R.layout.activity_deer_war_customized_view_table_baseball_pitcher;
        }
        break;
      }
      // The labels for item_my_game_0, _1, _3 and _4 step by 961, except between 1 and 3, where
      // the gap is 1922 = 2 * 961. The skipped value, -1027812382, is what
      // "layout/item_my_game_2_0" would hash to, and with no case there such a tag ends at return
      // 0.
      case -1027814304: {
        if (tag.equals("layout/item_my_game_0_0")) {
          return R.layout.item_my_game_0;
        }
        break;
      }
      case -1027813343: {
        if (tag.equals("layout/item_my_game_1_0")) {
          return R.layout.item_my_game_1;
        }
        break;
      }
      case -1027811421: {
        if (tag.equals("layout/item_my_game_3_0")) {
          return R.layout.item_my_game_3;
        }
        break;
      }
      case -1027810460: {
        if (tag.equals("layout/item_my_game_4_0")) {
          return R.layout.item_my_game_4;
        }
        break;
      }
      case -1014254468: {
        if (tag.equals("layout/layout_achievements_head_0")) {
          return R.layout.layout_achievements_head;
        }
        break;
      }
      case -1010644045: {
        if (tag.equals("layout/activity_my_modify_0")) {
          return R.layout.activity_my_modify;
        }
        break;
      }
      case -997950417: {
        if (tag.equals("layout/item_collection_title_0")) {
          return R.layout.item_collection_title;
        }
        break;
      }
      case -985887980: {
        if (tag.equals("layout/fragment_main_0")) {
          return R.layout.fragment_main;
        }
        break;
      }
      // ly_qu_bet's label is only 24096 above fragment_main's -985887980, yet the names are
      // unrelated. Neighbours in this switch are placed by number alone and need not be related
      // layouts.
      case -985863884: {
        if (tag.equals("layout/ly_qu_bet_0")) {
          return R.layout.ly_qu_bet;
        }
        break;
      }
      case -979289096: {
        if (tag.equals("layout/fragment_football_player_detail_0")) {
          return R.layout.fragment_football_player_detail;
        }
        break;
      }
      case -955518717: {
        if (tag.equals("layout/fragment_guide_0")) {
          return R.layout.fragment_guide;
        }
        break;
      }
      case -950076396: {
        if (tag.equals("layout/item_simple_army_0")) {
          return R.layout.item_simple_army;
        }
        break;
      }
      case -943881960: {
        if (tag.equals("layout/item_order_0")) {
          return R.layout.item_order;
        }
        break;
      }
      case -850003167: {
        if (tag.equals("layout/activity_army_hall_0")) {
          return R.layout.activity_army_hall;
        }
        break;
      }
      case -836435874: {
        if (tag.equals("layout/activity_lineup_lol_preview_0")) {
          return R.layout.activity_lineup_lol_preview;
        }
        break;
      }
      case -802961710: {
        if (tag.equals("layout/activity_create_game_configuration_0")) {
          return R.layout.activity_create_game_configuration;
        }
        break;
      }
      case -762828945: {
        if (tag.equals("layout/item_normal_indicator_0")) {
          return R.layout.item_normal_indicator;
        }
        break;
      }
      case -736464012: {
        if (tag.equals("layout/item_contest_list_score_0")) {
          return R.layout.item_contest_list_score;
        }
        break;
      }
      case -706262822: {
        if (tag.equals("layout/item_my_game_special_0_0")) {
          return R.layout.item_my_game_special_0;
        }
        break;
      }
      case -706261861: {
        if (tag.equals("layout/item_my_game_special_1_0")) {
          return R.layout.item_my_game_special_1;
        }
        break;
      }
      case -706260900: {
        if (tag.equals("layout/item_my_game_special_2_0")) {
          return R.layout.item_my_game_special_2;
        }
        break;
      }
      case -706259939: {
        if (tag.equals("layout/item_my_game_special_3_0")) {
          return R.layout.item_my_game_special_3;
        }
        break;
      }
      case -706258978: {
        if (tag.equals("layout/item_my_game_special_4_0")) {
          return R.layout.item_my_game_special_4;
        }
        break;
      }
      case -693175356: {
        if (tag.equals("layout/item_rule_child_rule_activity_0")) {
          return R.layout.item_rule_child_rule_activity;
        }
        break;
      }
      case -671682544: {
        if (tag.equals("layout/fragment_basketball_lineup_0")) {
          return R.layout.fragment_basketball_lineup;
        }
        break;
      }
      case -654499252: {
        if (tag.equals("layout/activity_lineup_basketball_setting_0")) {
          return R.layout.activity_lineup_basketball_setting;
        }
        break;
      }
      case -641862360: {
        if (tag.equals("layout/inflate_activity_bonus_distribution_0")) {
          return R.layout.inflate_activity_bonus_distribution;
        }
        break;
      }
      case -628500545: {
        if (tag.equals("layout/fragment_bonus_distribution_0")) {
          return R.layout.fragment_bonus_distribution;
        }
        break;
      }
      case -590834380: {
        if (tag.equals("layout/activity_main_navigation_bar_0")) {
          return R.layout.activity_main_navigation_bar;
        }
        break;
      }
      case -571706008: {
        if (tag.equals("layout/activity_rule_child_rule_0")) {
          return R.layout.activity_rule_child_rule;
        }
        break;
      }
      case -561180784: {
        if (tag.equals("layout/activity_lineup_football_preview_footer_0")) {
          return R.layout.activity_lineup_football_preview_footer;
        }
        break;
      }
      case -543034552: {
        if (tag.equals("layout/item_situation_0")) {
          return R.layout.item_situation;
        }
        break;
      }
      case -520783484: {
        if (tag.equals("layout/item_activity_deer_war_customized_view_history_football_0")) {
          return R.layout.item_activity_deer_war_customized_view_history_football;
        }
        break;
      }
      case -514002657: {
        if (tag.equals("layout/item_contest_detail_ranking_champion_0")) {
          return R.layout.item_contest_detail_ranking_champion;
        }
        break;
      }
      case -477485833: {
        if (tag.equals("layout/fragment_contest_detail_competition_0")) {
          return R.layout.fragment_contest_detail_competition;
        }
        break;
      }
      case -471184408: {
        if (tag.equals("layout/fragment_football_lineup_0")) {
          return R.layout.fragment_football_lineup;
        }
        break;
      }
      case -427398394: {
        if (tag.equals("layout/item_army_member_0")) {
          return R.layout.item_army_member;
        }
        break;
      }
      case -402449712: {
        if (tag.equals("layout/fragment_basketball_player_detail_0")) {
          return R.layout.fragment_basketball_player_detail;
        }
        break;
      }
      case -399880570: {
        if (tag.equals("layout/layout_recycler_view_0")) {
          return R.layout.layout_recycler_view;
        }
        break;
      }
      case -383312368: {
        if (tag.equals("layout/layout_nested_scroll_view_0")) {
          return R.layout.layout_nested_scroll_view;
        }
        break;
      }
      case -382444011: {
        if (tag.equals("layout/item_question_ranking_0")) {
          return R.layout.item_question_ranking;
        }
        break;
      }
      case -356991189: {
        if (tag.equals("layout/item_main_fragment_parent_0")) {
          return R.layout.item_main_fragment_parent;
        }
        break;
      }
      case -330682208: {
        if (tag.equals("layout/item_main_fragment_child_contest_detail_0")) {
          return R.layout.item_main_fragment_child_contest_detail;
        }
        break;
      }
      case -322573313: {
        if (tag.equals("layout/activity_special_0")) {
          return R.layout.activity_special;
        }
        break;
      }
      // This bare tag, at -298958493, belongs to widget_match_select_bar_item itself.
      // "layout/widget_match_select_bar_item_1_0" and "_2_0" are two chars longer and land at
      // 463701013 and 463701974.
      case -298958493: {
        if (tag.equals("layout/widget_match_select_bar_item_0")) {
          return R.layout.widget_match_select_bar_item;
        }
        break;
      }
      case -294253111: {
        if (tag.equals("layout/fragment_commodity_diamond_0")) {
          return R.layout.fragment_commodity_diamond;
        }
        break;
      }
      case -253576128: {
        if (tag.equals("layout/item_army_member_manage_0")) {
          return R.layout.item_army_member_manage;
        }
        break;
      }
      case -237232145: {
        if (tag.equals("layout/activity_login_0")) {
          return R.layout.activity_login;
        }
        break;
      }
      // Wraparound in numbers: "layout/activity_login_0" to "layout/activity_guide_0" changes five
      // chars. The exact sum is -5 * 31^6 + 6 * 31^5 + 2 * 31^4 - 5 * 31^3 - 9 * 31^2 =
      // -4264054061. Adding 2^32 = 4294967296 gives 30913235, the gap from -237232145 to
      // -206318910.
      case -206318910: {
        if (tag.equals("layout/activity_guide_0")) {
          return R.layout.activity_guide;
        }
        break;
      }
      case -173510974: {
        if (tag.equals("layout/layout_data_item_title_0")) {
          return R.layout.layout_data_item_title;
        }
        break;
      }
      case -68452871: {
        if (tag.equals("layout/dialog_prompt_1_0")) {
          return R.layout.dialog_prompt_1;
        }
        break;
      }
      case -36371510: {
        if (tag.equals("layout/item_activity_deer_war_customized_view_history_0")) {
          return R.layout.item_activity_deer_war_customized_view_history;
        }
        break;
      }
      case -35370465: {
        if (tag.equals("layout/item_army_inside_ranking_0")) {
          return R.layout.item_army_inside_ranking;
        }
        break;
      }
      case -24724277: {
        if (tag.equals("layout/activity_deer_war_customized_view_info_eg_0")) {
          return R.layout.activity_deer_war_customized_view_info_eg;
        }
        break;
      }
      // This is the first positive label, following -24724277. The sign only reflects where the
      // 32-bit sum wrapped and has no meaning, so negative and positive labels are placed by the
      // same ascending rule.
      case 41667098: {
        if (tag.equals("layout/fragment_ranking_child_0")) {
          return R.layout.fragment_ranking_child;
        }
        break;
      }
      // Same pairing as item_my_game_multi: this bare tag is item_my_game_single.
      // "layout/item_my_game_single_0_0" is the separate layout item_my_game_single_0.
      case 63670490: {
        if (tag.equals("layout/item_my_game_single_0")) {
          return R.layout.item_my_game_single;
        }
        break;
      }
      case 79740012: {
        if (tag.equals("layout/fra_qu_cpt_0")) {
          return R.layout.fra_qu_cpt;
        }
        break;
      }
      case 88150956: {
        if (tag.equals("layout/activity_lineup_football_preview_0")) {
          return R.layout.activity_lineup_football_preview;
        }
        break;
      }
      // Worked numbers from "layout/fra_qu_cpt_0" to "layout/fra_qu_nst_0". ('n' - 'c') * 31^4 =
      // 11 * 923521 = 10158731, and ('s' - 'p') * 31^3 = 3 * 29791 = 89373. The sum, 10248104, is
      // the gap from 79740012 to 89988116.
      case 89988116: {
        if (tag.equals("layout/fra_qu_nst_0")) {
          return R.layout.fra_qu_nst;
        }
        break;
      }
      case 96032857: {
        if (tag.equals("layout/activity_army_0")) {
          return R.layout.activity_army;
        }
        break;
      }
      // Worked numbers from "layout/activity_army_0" to "layout/activity_bind_0", four chars
      // changed. 31^5 - 9 * 31^4 + 31^3 - 21 * 31^2 = 28629151 - 8311689 + 29791 - 20181 =
      // 20327072, the gap from 96032857 to 116359929.
      case 116359929: {
        if (tag.equals("layout/activity_bind_0")) {
          return R.layout.activity_bind;
        }
        break;
      }
      // This tag belongs to item_my_game_multi itself. "layout/item_my_game_multi_0_0", further
      // up, belongs to item_my_game_multi_0. Only the last "_0" is the suffix, so a layout whose
      // own name ends in "_0" has a tag ending in "_0_0". The whole-string equals keeps the two
      // apart; a startsWith test on this string would also accept the other tag.
      case 145370025: {
        if (tag.equals("layout/item_my_game_multi_0")) {
          return R.layout.item_my_game_multi;
        }
        break;
      }
      case 162522104: {
        if (tag.equals("layout/item_rule_child_formula_0")) {
          return R.layout.item_rule_child_formula;
        }
        break;
      }
      case 223087989: {
        if (tag.equals("layout/activity_player_detail_0")) {
          return R.layout.activity_player_detail;
        }
        break;
      }
      case 259125325: {
        if (tag.equals("layout/item_activity_contestant_0")) {
          return R.layout.item_activity_contestant;
        }
        break;
      }
      case 303024463: {
        if (tag.equals("layout/activity_contestant_0")) {
          return R.layout.activity_contestant;
        }
        break;
      }
      case 332153854: {
        if (tag.equals("layout/football_item_has_player_small_0")) {
          return R.layout.football_item_has_player_small;
        }
        break;
      }
      case 343507530: {
        if (tag.equals("layout/fragment_contest_detail_competition_layout_common_1_0")) {
          return R.layout.fragment_contest_detail_competition_layout_common_1;
        }
        break;
      }
      // fragment_contest_detail_competition_layout_common_1 and _2 also step by 961, from
      // 343507530 to 343508491, because only the digit two places before the end changes.
      case 343508491: {
        if (tag.equals("layout/fragment_contest_detail_competition_layout_common_2_0")) {
          return R.layout.fragment_contest_detail_competition_layout_common_2;
        }
        break;
      }
      case 385289168: {
        if (tag.equals("layout/activity_customer_service_0")) {
          return R.layout.activity_customer_service;
        }
        break;
      }
      case 423753077: {
        if (tag.equals("layout/activity_main_0")) {
          return R.layout.activity_main;
        }
        break;
      }
      case 427274699: {
        if (tag.equals("layout/item_lineup_kog_0")) {
          return R.layout.item_lineup_kog;
        }
        break;
      }
      // Worked numbers from "layout/item_lineup_kog_0" to "layout/item_lineup_lol_0". ('l' - 'k')
      // * 31^4 = 923521, and ('l' - 'g') * 31^2 = 5 * 961 = 4805, while the middle 'o' is
      // unchanged. That is 928326, the gap from 427274699 to 428203025.
      case 428203025: {
        if (tag.equals("layout/item_lineup_lol_0")) {
          return R.layout.item_lineup_lol;
        }
        break;
      }
      // Worked numbers from "layout/activity_main_0" to "layout/activity_more_0". 14 * 923521 + 9
      // * 29791 - 9 * 961 = 12929294 + 268119 - 8649 = 13188764, the gap from 423753077 to
      // 436941841.
      case 436941841: {
        if (tag.equals("layout/activity_more_0")) {
          return R.layout.activity_more;
        }
        break;
      }
      case 456498191: {
        if (tag.equals("layout/activity_news_0")) {
          return R.layout.activity_news;
        }
        break;
      }
      case 463701013: {
        if (tag.equals("layout/widget_match_select_bar_item_1_0")) {
          return R.layout.widget_match_select_bar_item_1;
        }
        break;
      }
      case 463701974: {
        if (tag.equals("layout/widget_match_select_bar_item_2_0")) {
          return R.layout.widget_match_select_bar_item_2;
        }
        break;
      }
      case 469585740: {
        if (tag.equals("layout/activity_deer_war_customized_view_history_0")) {
          return R.layout.activity_deer_war_customized_view_history;
        }
        break;
      }
      case 475732112: {
        if (tag.equals("layout/item_collection_content_0")) {
          return R.layout.item_collection_content;
        }
        break;
      }
      case 476745717: {
        if (tag.equals("layout/item_fragment_contest_detail_competition_0")) {
          return R.layout.item_fragment_contest_detail_competition;
        }
        break;
      }
      case 505668854: {
        if (tag.equals("layout/item_category_0")) {
          return R.layout.item_category;
        }
        break;
      }
      case 546779402: {
        if (tag.equals("layout/activity_deer_war_customized_view_table_kog_0")) {
          return R.layout.activity_deer_war_customized_view_table_kog;
        }
        break;
      }
      // The table_kog and table_lol labels, 546779402 and 547707728, are also 928326 apart, like
      // item_lineup_kog and item_lineup_lol. When two tags share everything before the changed
      // chars and have the same length, the gap depends only on the changed chars and their
      // distance from the end.
      case 547707728: {
        if (tag.equals("layout/activity_deer_war_customized_view_table_lol_0")) {
          return R.layout.activity_deer_war_customized_view_table_lol;
        }
        break;
      }
      case 554088863: {
        if (tag.equals("layout/activity_delivery_info_0")) {
          return R.layout.activity_delivery_info;
        }
        break;
      }
      case 585449976: {
        if (tag.equals("layout/activity_rule_0")) {
          return R.layout.activity_rule;
        }
        break;
      }
      case 604317403: {
        if (tag.equals("layout/fragment_baseball_player_detail_0")) {
          return R.layout.fragment_baseball_player_detail;
        }
        break;
      }
      case 606040062: {
        if (tag.equals("layout/fragment_my_ranking_0")) {
          return R.layout.fragment_my_ranking;
        }
        break;
      }
      case 624726560: {
        if (tag.equals("layout/fragment_lol_lineup_0")) {
          return R.layout.fragment_lol_lineup;
        }
        break;
      }
      case 629552122: {
        if (tag.equals("layout/activity_lineup_submit_successfully_0")) {
          return R.layout.activity_lineup_submit_successfully;
        }
        break;
      }
      case 640407115: {
        if (tag.equals("layout/item_main_fragment_child_empty_0")) {
          return R.layout.item_main_fragment_child_empty;
        }
        break;
      }
      case 681246462: {
        if (tag.equals("layout/activity_deer_war_customized_view_radar_0")) {
          return R.layout.activity_deer_war_customized_view_radar;
        }
        break;
      }
      case 682734779: {
        if (tag.equals("layout/ly_qu_title_0")) {
          return R.layout.ly_qu_title;
        }
        break;
      }
      case 714299694: {
        if (tag.equals("layout/fragment_contest_detail_ranking_0")) {
          return R.layout.fragment_contest_detail_ranking;
        }
        break;
      }
      case 728685928: {
        if (tag.equals("layout/activity_lineup_basketball_setting_item_0")) {
          return R.layout.activity_lineup_basketball_setting_item;
        }
        break;
      }
      case 796425773: {
        if (tag.equals("layout/item_commodity_prop_0")) {
          return R.layout.item_commodity_prop;
        }
        break;
      }
      case 802423159: {
        if (tag.equals("layout/item_qu_cpt_2_0")) {
          return R.layout.item_qu_cpt_2;
        }
        break;
      }
      case 816255154: {
        if (tag.equals("layout/item_my_game_head_0")) {
          return R.layout.item_my_game_head;
        }
        break;
      }
      case 856327606: {
        if (tag.equals("layout/football_item_has_player_0")) {
          return R.layout.football_item_has_player;
        }
        break;
      }
      case 864694221: {
        if (tag.equals("layout/fragment_contest_detail_sub_contest_0")) {
          return R.layout.fragment_contest_detail_sub_contest;
        }
        break;
      }
      // item_lol_lineup here and item_lineup_lol at 428203025 use the same chars in a different
      // order. hashCode weights each char by its position, so reordering a name gives an unrelated
      // label.
      case 884421565: {
        if (tag.equals("layout/item_lol_lineup_0")) {
          return R.layout.item_lol_lineup;
        }
        break;
      }
      case 935040920: {
        if (tag.equals("layout/item_main_fragment_child_contest_match_0")) {
          return R.layout.item_main_fragment_child_contest_match;
        }
        break;
      }
      case 963040474: {
        if (tag.equals("layout/activity_collection_0")) {
          return R.layout.activity_collection;
        }
        break;
      }
      case 978200622: {
        if (tag.equals("layout/activity_deer_war_customized_view_info_basketball_0")) {
          return R.layout.activity_deer_war_customized_view_info_basketball;
        }
        break;
      }
      case 1001084476: {
        if (tag.equals("layout/activity_deer_war_customized_view_status_0")) {
          return R.layout.activity_deer_war_customized_view_status;
        }
        break;
      }
      case 1018019438: {
        if (tag.equals("layout/item_main_fragment_child_user_create_0")) {
          return R.layout.item_main_fragment_child_user_create;
        }
        break;
      }
      case 1057801739: {
        if (tag.equals("layout/item_my_game_single_0_0")) {
          return R.layout.item_my_game_single_0;
        }
        break;
      }
      case 1057802700: {
        if (tag.equals("layout/item_my_game_single_1_0")) {
          return R.layout.item_my_game_single_1;
        }
        break;
      }
      case 1057803661: {
        if (tag.equals("layout/item_my_game_single_2_0")) {
          return R.layout.item_my_game_single_2;
        }
        break;
      }
      case 1057804622: {
        if (tag.equals("layout/item_my_game_single_3_0")) {
          return R.layout.item_my_game_single_3;
        }
        break;
      }
      case 1057805583: {
        if (tag.equals("layout/item_my_game_single_4_0")) {
          return R.layout.item_my_game_single_4;
        }
        break;
      }
      case 1076830051: {
        if (tag.equals("layout/item_ranking_army_personal_0")) {
          return R.layout.item_ranking_army_personal;
        }
        break;
      }
      case 1080811027: {
        if (tag.equals("layout/item_lineup_baseball_view_stub_0")) {
          return R.layout.item_lineup_baseball_view_stub;
        }
        break;
      }
      case 1088558316: {
        if (tag.equals("layout/fragment_my_game_0")) {
          return R.layout.fragment_my_game;
        }
        break;
      }
      case 1092839682: {
        if (tag.equals("layout/dialog_prompt_with_btn_list_0")) {
          return R.layout.dialog_prompt_with_btn_list;
        }
        break;
      }
      case 1101874778: {
        if (tag.equals("layout/item_lineup_lol_view_stub_0")) {
          return R.layout.item_lineup_lol_view_stub;
        }
        break;
      }
      case 1104089551: {
        if (tag.equals("layout/item_match_0")) {
          return R.layout.item_match;
        }
        break;
      }
      // "layout/dtl_module_19_1_0" is one char group longer than "layout/dtl_module_19_0", so its
      // label, 1141496182, bears no relation to that layout's label. It must be computed on its
      // own.
      case 1141496182: {
        if (tag.equals("layout/dtl_module_19_1_0")) {
          return R.layout.dtl_module_19_1;
        }
        break;
      }
      case 1177224354: {
        if (tag.equals("layout/item_main_fragment_child_competition_list_0")) {
          return R.layout.item_main_fragment_child_competition_list;
        }
        break;
      }
      case 1219916205: {
        if (tag.equals("layout/activity_deer_war_customized_view_table_baseball_default_0")) {
          return R.layout.activity_deer_war_customized_view_table_baseball_default;
        }
        break;
      }
      case 1233353478: {
        if (tag.equals("layout/item_main_fragment_child_category_img_0")) {
          return R.layout.item_main_fragment_child_category_img;
        }
        break;
      }
      case 1257757383: {
        if (tag.equals("layout/item_activity_0")) {
          return R.layout.item_activity;
        }
        break;
      }
      case 1283946948: {
        if (tag.equals("layout/activity_lineup_basketball_preview_0")) {
          return R.layout.activity_lineup_basketball_preview;
        }
        break;
      }
      case 1303706033: {
        if (tag.equals("layout/fragment_main_child_0")) {
          return R.layout.fragment_main_child;
        }
        break;
      }
      case 1331388820: {
        if (tag.equals("layout/item_lineup_baseball_view_stub_col_0")) {
          return R.layout.item_lineup_baseball_view_stub_col;
        }
        break;
      }
      case 1374632185: {
        if (tag.equals("layout/fragment_entry_0")) {
          return R.layout.fragment_entry;
        }
        break;
      }
      case 1389973531: {
        if (tag.equals("layout/item_account_detail_0")) {
          return R.layout.item_account_detail;
        }
        break;
      }
      case 1429757593: {
        if (tag.equals("layout/guide_synchronize_0")) {
          return R.layout.guide_synchronize;
        }
        break;
      }
      case 1430716406: {
        if (tag.equals("layout/item_lineup_submit_successfully_0")) {
          return R.layout.item_lineup_submit_successfully;
        }
        break;
      }
      case 1449401305: {
        if (tag.equals("layout/item_player_0")) {
          return R.layout.item_player;
        }
        break;
      }
      case 1495670048: {
        if (tag.equals("layout/activity_achievements_0")) {
          return R.layout.activity_achievements;
        }
        break;
      }
      case 1522898172: {
        if (tag.equals("layout/item_army_ranking_normal_0")) {
          return R.layout.item_army_ranking_normal;
        }
        break;
      }
      case 1564742424: {
        if (tag.equals("layout/activity_contest_detail_0")) {
          return R.layout.activity_contest_detail;
        }
        break;
      }
      case 1573928931: {
        if (tag.equals("layout/activity_splash_0")) {
          return R.layout.activity_splash;
        }
        break;
      }
      case 1576622027: {
        if (tag.equals("layout/billboard_0")) {
          return R.layout.billboard;
        }
        break;
      }
      case 1588100993: {
        if (tag.equals("layout/activity_callback_0")) {
          return R.layout.activity_callback;
        }
        break;
      }
      case 1601939877: {
        if (tag.equals("layout/activity_contest_list_0")) {
          return R.layout.activity_contest_list;
        }
        break;
      }
      case 1628163444: {
        if (tag.equals("layout/activity_personal_lineup_0")) {
          return R.layout.activity_personal_lineup;
        }
        break;
      }
      case 1659816431: {
        if (tag.equals("layout/activity_synchronized_list_0")) {
          return R.layout.activity_synchronized_list;
        }
        break;
      }
      case 1660809424: {
        if (tag.equals("layout/layout_army_header_0")) {
          return R.layout.layout_army_header;
        }
        break;
      }
      case 1693385834: {
        if (tag.equals("layout/item_synchronization_0")) {
          return R.layout.item_synchronization;
        }
        break;
      }
      case 1709490352: {
        if (tag.equals("layout/rule_customized_0")) {
          return R.layout.rule_customized;
        }
        break;
      }
      case 1714424574: {
        if (tag.equals("layout/item_army_ranking_champion_0")) {
          return R.layout.item_army_ranking_champion;
        }
        break;
      }
      case 1767362605: {
        if (tag.equals("layout/activity_knockout_ranking_0")) {
          return R.layout.activity_knockout_ranking;
        }
        break;
      }
      // Same pairing again: this tag is item_my_game_special. "layout/item_my_game_special_0_0" is
      // item_my_game_special_0, a different layout with a different id.
      case 1773564777: {
        if (tag.equals("layout/item_my_game_special_0")) {
          return R.layout.item_my_game_special;
        }
        break;
      }
      case 1775590396: {
        if (tag.equals("layout/activity_rule_child_formula_0")) {
          return R.layout.activity_rule_child_formula;
        }
        break;
      }
      case 1798282528: {
        if (tag.equals("layout/activity_challenge_ranking_0")) {
          return R.layout.activity_challenge_ranking;
        }
        break;
      }
      case 1801177413: {
        if (tag.equals("layout/activity_category_list_0")) {
          return R.layout.activity_category_list;
        }
        break;
      }
      case 1807310788: {
        if (tag.equals("layout/item_army_notice_0")) {
          return R.layout.item_army_notice;
        }
        break;
      }
      case 1817949134: {
        if (tag.equals("layout/basketball_item_has_player_0")) {
          return R.layout.basketball_item_has_player;
        }
        break;
      }
      case 1868537684: {
        if (tag.equals("layout/lz_ranking_title_0")) {
          return R.layout.lz_ranking_title;
        }
        break;
      }
      case 1881651030: {
        if (tag.equals("layout/football_player_data_table_row_0")) {
          return R.layout.football_player_data_table_row;
        }
        break;
      }
      case 1936457822: {
        if (tag.equals("layout/widget_lineup_selector_bar_0")) {
          return R.layout.widget_lineup_selector_bar;
        }
        break;
      }
      case 1942967022: {
        if (tag.equals("layout/layout_baseball_lineup_submit_successfully_0")) {
          return R.layout.layout_baseball_lineup_submit_successfully;
        }
        break;
      }
      // "layout/title_0" is one of the shortest tags here. A short string still lands anywhere in
      // the int range, here 1951819300, because labels follow the hash and not the name's length
      // or alphabetical place.
      case 1951819300: {
        if (tag.equals("layout/title_0")) {
          return R.layout.title;
        }
        break;
      }
      case 1974524600: {
        if (tag.equals("layout/activity_city_list_0")) {
          return R.layout.activity_city_list;
        }
        break;
      }
      case 2033747551: {
        if (tag.equals("layout/activity_commodity_detail_0")) {
          return R.layout.activity_commodity_detail;
        }
        break;
      }
      case 2053876187: {
        if (tag.equals("layout/fragment_create_game_child_1_item_1_0")) {
          return R.layout.fragment_create_game_child_1_item_1;
        }
        break;
      }
      // fragment_create_game_child_1_item_1 and _item_2 step by 961, from 2053876187 to
      // 2053877148. Their labels are far from fragment_create_game_child_1's own -1346626965,
      // since the "_item_N" part lengthens the tag.
      case 2053877148: {
        if (tag.equals("layout/fragment_create_game_child_1_item_2_0")) {
          return R.layout.fragment_create_game_child_1_item_2;
        }
        break;
      }
      case 2083373183: {
        if (tag.equals("layout/layout_lineup_submit_successfully_0")) {
          return R.layout.layout_lineup_submit_successfully;
        }
        break;
      }
      case 2123831992: {
        if (tag.equals("layout/activity_entry_0")) {
          return R.layout.activity_entry;
        }
        break;
      }
      // This is the highest label, 2141774600, just 5709047 below Integer.MAX_VALUE. The lowest,
      // -2135914109, is similarly close to Integer.MIN_VALUE, so the labels spread across nearly
      // the whole int range.
      case 2141774600: {
        if (tag.equals("layout/activity_deer_war_customized_view_table_football_0")) {
          return R.layout.activity_deer_war_customized_view_table_football;
        }
        break;
      }
    }
    // Reached for any tag that has no case, or whose equals test failed. Android never assigns 0
    // as a resource id, so 0 cannot be mistaken for a real layout. Callers must treat it as "not
    // found", and getDataBinder also answers 0 with null.
    return 0;
  }

  /**
   * Reverse lookup from an integer property id to its name. Ids outside 0 to sKeys.length - 1 give
   * null instead of throwing.
   */
  public String convertBrIdToString(int id) {
    // Both ends are checked: a negative id and id == sKeys.length would each throw
    // ArrayIndexOutOfBoundsException on the read below.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        // Reading InnerBrLookup.sKeys.length here is already a use of the holder class. So the
        // first call builds the array even when its id is rejected, and every later call finds it
        // ready.
        return null;
    }
    // Worked numbers: id 0 gives "_all", which sorts first because '_' (95) is below 'a' (97). Id
    // 11 gives "army", 50 gives "c" and 51 gives "cS". The last valid id, sKeys.length - 1, gives
    // "winner".
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Holder class. The JVM initializes a nested static class on its first active use, so sKeys is
   * built when convertBrIdToString first reads it, not when DataBinderMapper is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The position in this array is the id that convertBrIdToString takes: index 0 is "_all", 1 is
     * "a" and 2 is "activity". Entries are sorted by char code, which puts uppercase letters
     * before '_' and '_' before lowercase letters. So "assist_num" comes before "assists",
     * "avgStatValues" before "avg_type", and "cS" before "cServiceContact". Inserting a name
     * anywhere shifts the id of every later name by one, so the ids passed in must change together
     * with this array.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"a"
      ,"activity"
      ,"adapter"
      ,"adapterType"
      ,"address"
      ,"alreadyTransfer"
      ,"androidConfig"
      ,"appConfig"
      ,"armies"
      ,"armiesCountLimit"
      ,"army"
      ,"armyCreatePrice"
      ,"armyEntriesCount"
      ,"armyEntriesLimit"
      ,"armyId"
      ,"armyLeaderRewardTimes"
      ,"armyLogo"
      ,"armyMemberCountLimit"
      ,"armyMinMembersCount"
      ,"armyName"
      ,"armyNotice"
      ,"armyRewardTimes"
      ,"armyTopUsersCount"
      ,"assist_num"
      ,"assists"
      ,"association"
      ,"avatarRes"
      ,"avatarUrl"
      ,"avg"
      ,"avgAssist"
      ,"avgDeath"
      ,"avgDppg"
      ,"avgKill"
      ,"avgMins"
      ,"avgStatValues"
      ,"avg_type"
      ,"badgeUrl"
      ,"barStat"
      ,"be_counted_match"
      ,"beginTime"
      ,"betEndTime"
      ,"birthday"
      ,"blind"
      ,"blocks"
      ,"bonus"
      ,"bonusDistribution"
      ,"bonusPool"
      ,"bonusType"
      ,"bottom"
      ,"c"
      ,"cS"
      ,"cServiceContact"
      ,"canJoin"
      ,"canJoinNextRound"
      ,"canJoinNextRoundCount"
      ,"canJoinNextRoundRate"
      ,"captain"
      ,"category"
      ,"categoryId"
      ,"changelog"
      ,"chooseRate"
      ,"city"
      ,"coins"
      ,"collectionId"
      ,"commissionFactor"
      ,"competition"
      ,"competitionCode"
      ,"competitionId"
      ,"competitionLogo"
      ,"competitionName"
      ,"competitionViewSelected"
      ,"competitions"
      ,"completedTime"
      ,"contact"
      ,"contactUs"
      ,"content"
      ,"contest"
      ,"contestConfig"
      ,"contestId"
      ,"contestName"
      ,"contestStatus"
      ,"contestType"
      ,"contestsCount"
      ,"context"
      ,"counted_match"
      ,"country"
      ,"createdTime"
      ,"creatorId"
      ,"creatorNickName"
      ,"cts"
      ,"ctx"
      ,"customizedLogoUrl"
      ,"d"
      ,"death_num"
      ,"deerCoins"
      ,"deerDiamonds"
      ,"deerMedals"
      ,"def_rebs"
      ,"defaultPosition"
      ,"description"
      ,"dppg"
      ,"dppgSum"
      ,"dppgUnit"
      ,"dtl"
      ,"duration"
      ,"email"
      ,"endTime"
      ,"entity"
      ,"entries"
      ,"entriesCount"
      ,"entriesLimit"
      ,"entryDetail"
      ,"entryDetails"
      ,"entryId"
      ,"entryIdForFirstTime"
      ,"entryIds"
      ,"entryPrice"
      ,"expIncrement"
      ,"expandedContest"
      ,"expectedPrizePool"
      ,"extra"
      ,"extraDppgOfEachCaddy"
      ,"extraInfo"
      ,"f"
      ,"fTP"
      ,"factor"
      ,"fga"
      ,"fgm"
      ,"fgpct"
      ,"field_goal"
      ,"field_goal_attempt"
      ,"field_goal_rate"
      ,"first"
      ,"first_rate"
      ,"forceUpdate"
      ,"fouls"
      ,"fppg"
      ,"fragment"
      ,"free_throw"
      ,"free_throw_attempt"
      ,"free_throw_rate"
      ,"fta"
      ,"ftm"
      ,"ftpCount"
      ,"ftpct"
      ,"full"
      ,"gameId"
      ,"game_id"
      ,"games"
      ,"good"
      ,"gratitude"
      ,"guestTeam"
      ,"guestTeamId"
      ,"guestTeamLogo"
      ,"guestTeamLogoUrl"
      ,"guestTeamName"
      ,"guestTeamScore"
      ,"hasAlreadyApplied"
      ,"hasEntryCode"
      ,"hasSelected"
      ,"height"
      ,"heroAvatar"
      ,"heroId"
      ,"highestCostPerformancePlayerId"
      ,"history"
      ,"hostTeam"
      ,"hostTeamId"
      ,"hostTeamLogo"
      ,"hostTeamLogoUrl"
      ,"hostTeamName"
      ,"hostTeamScore"
      ,"id"
      ,"imgUrl"
      ,"index"
      ,"injure"
      ,"investment"
      ,"isBonusContest"
      ,"isConfirm"
      ,"isDPpgAvg"
      ,"isForProduction"
      ,"isLineupCompleted"
      ,"isMine"
      ,"isMulti"
      ,"isPartnerContest"
      ,"isSure"
      ,"isVisible"
      ,"item"
      ,"itemMain"
      ,"items"
      ,"jerseyNumber"
      ,"k"
      ,"kill_num"
      ,"leftTopIconType"
      ,"lineupModule"
      ,"lineupModulePosition"
      ,"lineupPosition"
      ,"lineupType"
      ,"lineupTypeId"
      ,"lineupTypes"
      ,"lineups"
      ,"lobbyCategoryId"
      ,"lolLineupFragmentStats"
      ,"masterBonusDistribution"
      ,"masterBonusType"
      ,"masterContestBonus"
      ,"masterContestDppgSum"
      ,"masterContestId"
      ,"masterContestRank"
      ,"masterContestStatus"
      ,"masterTitle"
      ,"match"
      ,"matchDate"
      ,"matchDateDuration"
      ,"matchId"
      ,"matchIds"
      ,"matchList"
      ,"matchScore"
      ,"matchTime"
      ,"matchViewSelected"
      ,"matches"
      ,"matchesCount"
      ,"max"
      ,"maxBonus"
      ,"medal"
      ,"membersCount"
      ,"membersLimit"
      ,"min"
      ,"mins"
      ,"minute"
      ,"mostPopularLineupType"
      ,"mostPopularPlayerId"
      ,"mvp"
      ,"name"
      ,"nationality"
      ,"needPutLineup"
      ,"newVersionUrl"
      ,"news"
      ,"nickName"
      ,"notInTheDetail"
      ,"off_rebs"
      ,"officialBonusPool"
      ,"on_court_rate"
      ,"order"
      ,"participatedContestsCount"
      ,"partnerContest"
      ,"phone"
      ,"player"
      ,"playerAvatarUrl"
      ,"playerChooseRate"
      ,"playerDppg"
      ,"playerDppgUrl"
      ,"playerId"
      ,"playerName"
      ,"playerNationality"
      ,"playerTeamName"
      ,"player_id"
      ,"players"
      ,"playing_time"
      ,"plus_minus"
      ,"points"
      ,"posMap"
      ,"position"
      ,"positionBoxIn"
      ,"positionId"
      ,"positionName"
      ,"positionType"
      ,"positions"
      ,"ppg"
      ,"predictBonus"
      ,"priority"
      ,"pwd"
      ,"q"
      ,"qq"
      ,"qu"
      ,"question"
      ,"radarStat"
      ,"randomBonusContestId"
      ,"randomBonusNum"
      ,"rank"
      ,"rankWeekly"
      ,"rankWhole"
      ,"ranking"
      ,"rankingList"
      ,"realTimeDate"
      ,"rebs"
      ,"remark"
      ,"roundNo"
      ,"rule"
      ,"ruleId"
      ,"ruleName"
      ,"s"
      ,"salary"
      ,"salaryCap"
      ,"scheduleCompletedTime"
      ,"scheduleTime"
      ,"season_id"
      ,"second"
      ,"secs"
      ,"selecting"
      ,"seleted"
      ,"seleting"
      ,"shortName"
      ,"showInLobby"
      ,"showType"
      ,"skills"
      ,"special"
      ,"sportId"
      ,"stats"
      ,"statsName"
      ,"statsParent"
      ,"statsValue"
      ,"status"
      ,"steals"
      ,"subContest"
      ,"subShowType"
      ,"summary"
      ,"team"
      ,"teamId"
      ,"teamLogo"
      ,"teamLogoUrl"
      ,"teamName"
      ,"three_point"
      ,"three_point_attempt"
      ,"three_point_rate"
      ,"title"
      ,"titleId"
      ,"top"
      ,"topChooseRatePlayers"
      ,"totalScore"
      ,"tpa"
      ,"tpm"
      ,"tppct"
      ,"transaction"
      ,"turnovers"
      ,"type"
      ,"updatedTime"
      ,"user"
      ,"userAvatarUrl"
      ,"userEntriesLimit"
      ,"userId"
      ,"userName"
      ,"userNo"
      ,"userWealth"
      ,"value"
      ,"version"
      ,"versionCode"
      ,"viceCaptain"
      ,"viewSelected"
      ,"visibleTime"
      ,"wechat"
      ,"winner"
    };
  }
}
