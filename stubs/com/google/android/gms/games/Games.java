// Stand-in for Google Play Games' leaderboards: keeps the best score submitted to each leaderboard.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public final class Games {
	public static final Api API = new Api();

	public static final class Leaderboards {
		private static final Map<String, Long> sBestScores = new HashMap<String, Long>();

		/**
		 * Stores the best score in memory, where Play Games sends scores to its servers.
		 */
		public static void submitScore(GoogleApiClient apiClient, String leaderboardId, long score) {
			Long best = sBestScores.get(leaderboardId);
			if (best == null || score > best)
				sBestScores.put(leaderboardId, score);
		}

		public static Long getBestScore(String leaderboardId) {
			return sBestScores.get(leaderboardId);
		}

		public static Intent getAllLeaderboardsIntent(GoogleApiClient apiClient) {
			return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
		}
	}
}
