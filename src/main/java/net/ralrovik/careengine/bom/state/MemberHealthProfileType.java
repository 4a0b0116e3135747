/*
 * Lists the two profile kinds, each with a short code and display name. Each constant also acts as
 * a factory, building its own subclass with the given id. getMemberHealthProfileByCode turns a
 * stored code back into a constant.
 */
package net.ralrovik.careengine.bom.state;

public enum MemberHealthProfileType {
	Marker("MK", "Marker") {
			@Override
			public MemberHealthProfile createMemberHealthProfile(int id) {
				// The new Marker's constructor has already set type, so only the id needs
				// assigning here.
				MemberHealthProfile m =  new Marker();  m.setId(id);
				return m;
			}

		},
	MonitoredEvent("ME", "Monitored Event") {
			@Override
			public MemberHealthProfile createMemberHealthProfile(int id) {
				MemberHealthProfile m =  new MonitoredEvent();  m.setId(id);
				return m;
			}

		};

		private String code;
		private String displayName;

		private MemberHealthProfileType(String code, String displayName) {
			this.code = code;
			this.displayName = displayName;
		}

		public String getCode() {
			return code;
		}

		public String getDisplayName() {
			return displayName;
		}

		public abstract MemberHealthProfile createMemberHealthProfile(int id);

		public static MemberHealthProfileType getMemberHealthProfileByCode(String code) {
			MemberHealthProfileType[] values = values();
			for (MemberHealthProfileType value : values) {
				// The match ignores case, so "mk" yields Marker. A null or unknown code matches
				// nothing and falls through to the IllegalArgumentException.
				if (value.code.equalsIgnoreCase(code)) {
					return value;
				}
			}
			throw new IllegalArgumentException("No MemberHealthProfile found for code: " + code);
		}
}
