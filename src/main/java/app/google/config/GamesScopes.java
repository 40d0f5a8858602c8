/*
 * Exposes one public string constant, GAMES_FIRSTPARTY_SCOPE, an authorization scope address; the
 * class has no methods.
 */
package app.google.config;

import androidx.annotation.RecentlyNonNull;

import annotations.MemberAnnotation;
import app.service.FeatureStatusMarker;

@MemberAnnotation
@FeatureStatusMarker
public class GamesScopes {
    @RecentlyNonNull
    @MemberAnnotation
    public static final String GAMES_FIRSTPARTY_SCOPE = "https://www.googleapis.com/auth/games.firstparty";
}
