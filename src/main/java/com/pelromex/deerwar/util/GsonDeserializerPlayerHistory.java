/*
 * Builds a PlayerHistory by hand from one JSON object for Gson, copying each known key into its
 * setter. Scalar keys that are absent or JSON null are skipped, so those fields keep whatever the
 * no-argument constructor left. The item and skill arrays are handed back to the Gson context as
 * string lists. The stats object is flattened into a string-to-string map.
 */
package com.pelromex.deerwar.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.pelromex.deerwar.model.entity.PlayerHistory;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class GsonDeserializerPlayerHistory implements
		JsonDeserializer<PlayerHistory> {

	@Override
	public PlayerHistory deserialize(JsonElement json, Type typeOfT,
			JsonDeserializationContext context) throws JsonParseException {
		// The root must be a JSON object; any other element makes getAsJsonObject throw before
		// anything is built.
		JsonObject jsonObject = json.getAsJsonObject();

		PlayerHistory player = new PlayerHistory();
		JsonElement element;

		// HostTeamId
		element = jsonObject.get("hostTeamId");
		if (element != null && !element.isJsonNull()) {
			player.setHostTeamId(element.getAsString());
		}

		// GuestTeamId
		element = jsonObject.get("guestTeamId");
		if (element != null && !element.isJsonNull()) {
			player.setGuestTeamId(element.getAsString());
		}

		// HostTeamName
		element = jsonObject.get("hostTeamName");
		if (element != null && !element.isJsonNull()) {
			player.setHostTeamName(element.getAsString());
		}

		// GuestTeamName
		element = jsonObject.get("guestTeamName");
		if (element != null && !element.isJsonNull()) {
			player.setGuestTeamName(element.getAsString());
		}

		// HostTeamScore
		element = jsonObject.get("hostTeamScore");
		if (element != null && !element.isJsonNull()) {
			// getAsInt also accepts a numeric string such as "3", but a non-numeric string throws
			// NumberFormatException and aborts the whole record.
			player.setHostTeamScore(element.getAsInt());
		}

		// GuestTeamScore
		element = jsonObject.get("guestTeamScore");
		if (element != null && !element.isJsonNull()) {
			player.setGuestTeamScore(element.getAsInt());
		}

		// MatchId
		element = jsonObject.get("matchId");
		if (element != null && !element.isJsonNull()) {
			player.setMatchId(element.getAsString());
		}

		// MatchTime
		element = jsonObject.get("matchTime");
		if (element != null && !element.isJsonNull()) {
			player.setMatchTime(element.getAsString());
		}

		// GameId
		element = jsonObject.get("gameId");
		if (element != null && !element.isJsonNull()) {
			player.setGameId(element.getAsString());
		}


		// Dppg
		element = jsonObject.get("dppg");
		if (element != null && !element.isJsonNull()) {
			player.setDppg(element.getAsFloat());
		}

		// HeroId
		element = jsonObject.get("heroId");
		if (element != null && !element.isJsonNull()) {
			player.setHeroId(element.getAsString());
		}

		// HeroAvatar
		element = jsonObject.get("heroAvatar");
		if (element != null && !element.isJsonNull()) {
			player.setHeroAvatar(element.getAsString());
		}

		// Items
		element = jsonObject.get("items");
		// Unlike the scalar keys above, only absence is checked here, so an explicit JSON null is
		// still passed to the context.
		if (element != null) {
			// The anonymous TypeToken subclass keeps the List<String> element type at runtime,
			// which a plain List.class would lose to erasure.
			player.setItems((List<String>) context.deserialize(element,
					new TypeToken<List<String>>() {
					}.getType()));
		}
		
		// Skills
		element = jsonObject.get("skills");
		if (element != null) {
			player.setSkills((List<String>) context.deserialize(element,
					new TypeToken<List<String>>() {
					}.getType()));
		}

		// stats
		element = jsonObject.get("stats");
		// Stats must be a JSON object when present; an array or primitive here makes
		// getAsJsonObject throw.
		if (element != null) {
			Set<Entry<String, JsonElement>> entrySet = element
					.getAsJsonObject().entrySet();
			Iterator<Entry<String, JsonElement>> iterator = entrySet.iterator();
			Map<String, String> map = new HashMap<String, String>();

			while (iterator.hasNext()) {
				Map.Entry<String, JsonElement> entry = iterator.next();

				String entry_key = entry.getKey();
				String entry_value = "";
				// JSON null values are stored as an empty string, so {"kills":3,"deaths":null}
				// becomes {"kills":"3","deaths":""}; a nested object value makes getAsString
				// throw.
				if (!(entry.getValue() instanceof JsonNull)) {
					entry_value = entry.getValue().getAsString();
				}
				map.put(entry_key, entry_value);
			}
			player.setStats(map);
		}




		return player;
	}

}
