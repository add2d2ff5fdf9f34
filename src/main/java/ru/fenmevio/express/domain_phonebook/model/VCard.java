/*
 * Assembles a vCard 3.0 text record. The Builder turns each value into a complete property line
 * ending in CRLF, and VCard copies those lines and joins them in a fixed order in convertToString.
 * The header, version and footer lines are fixed in the Builder, and convertToString falls back to
 * the same constants if they are null or empty. A property left null or empty is skipped, so only
 * the properties that were set appear. Work phones and emails build up over repeated calls, while
 * the other setters overwrite.
 */
package ru.fenmevio.express.domain_phonebook.model;

public class VCard {
    public static final String VCARD_FILE_MIME_TYPE = "text/x-vcard";
    public static final String VCARD_PHOTO_MIME_TYPE = "image/jpeg";
    public static final String EXT_VCF = "vcf";

    /**
     * Every property line ends with this CRLF sequence, which the vCard text format uses as its
     * line break.
     */
    public static final String INDENT = "\r\n";

    public static final String HEADER = "BEGIN:VCARD";
    public static final String VERSION = "VERSION:3.0";
    public static final String FN = "FN:";
    public static final String N = "N:";
    public static final String NICKNAME = "NICKNAME:";
    public static final String PHOTO = "PHOTO:";
    public static final String BDAY = "BDAY:";
    public static final String TEL_WORK = "TEL;TYPE=WORK,VOICE:";
    public static final String TEL_HOME = "TEL;TYPE=HOME,VOICE:";
    /**
     * The two leading semicolons leave the post-office-box and extended-address parts of ADR
     * empty, so the first argument of adr lands in the street slot.
     */
    public static final String ADR = "ADR;TYPE=WORK:;;";

    public static final String LABEL = "LABEL;TYPE=WORK:";
    public static final String EMAIL = "EMAIL;TYPE=PREF,INTERNET:";
    public static final String MAILER = "MAILER:;";
    public static final String TITLE = "TITLE:";
    public static final String ROLE = "ROLE:";
    public static final String LOGO = "LOGO;VALUE=uri:";
    public static final String ORG = "ORG:";
    public static final String URL = "URL:";
    public static final String KEY = "KEY;ENCODING=b:";

    public static final String FOOTER = "END:VCARD";

    /**
     * Separates the structured parts inside the N and ADR lines.
     */
    public static final String SEM = ";";

    /**
     * Each field holds a full property line, with its prefix and trailing CRLF, not a raw value.
     */
    public String header;
    public String version;

    public String name;
    public String formattedName;
    public String nickname;
    public String photo;
    public String birthday;

    public String address;
    public String label;
    public String homeTel;
    public String workTel;

    public String email;
    public String mailer;
    public String title;
    public String role;
    public String logo;
    public String org;
    public String url;
    public String key;

    public String footer;

    /**
     * Copies every line out of the builder, so the card keeps no reference to it.
     */
    public VCard(Builder builder) {
        this.header = builder.header;
        this.version = builder.version;

        this.footer = builder.footer;

        this.formattedName = builder.formattedName;
        this.name = builder.name;
        this.nickname = builder.nickname;
        this.photo = builder.photo;
        this.birthday = builder.birthday;
        this.address = builder.address;
        this.label = builder.label;
        this.homeTel = builder.homeTel;
        this.workTel = builder.workTel;
        this.email = builder.email;
        this.mailer = builder.mailer;
        this.title = builder.title;
        this.role = builder.role;
        this.logo = builder.logo;
        this.org = builder.org;
        this.url = builder.url;
        this.key = builder.key;
    }

    public String convertToString() {
        StringBuilder vCard = new StringBuilder();

        // The Builder always supplies non-empty header, version and footer lines, so these
        // fallbacks only apply if those public fields are changed after construction.
        vCard.append(this.header != null && !this.header.isEmpty() ? this.header : HEADER + INDENT);
        vCard.append(this.version != null && !this.version.isEmpty() ? this.version : VERSION + INDENT);
        // The output order is fixed here and does not depend on the order the setters were called;
        // for example, N is written before FN.
        if (this.name != null && !this.name.isEmpty()) {
            vCard.append(this.name);
        }
        if (this.formattedName != null && !this.formattedName.isEmpty()) {
            vCard.append(this.formattedName);
        }
        if (this.nickname != null && !this.nickname.isEmpty()) {
            vCard.append(this.nickname);
        }
        if (this.photo != null && !this.photo.isEmpty()) {
            vCard.append(this.photo);
        }
        if (this.birthday != null && !this.birthday.isEmpty()) {
            vCard.append(this.birthday);
        }
        if (this.address != null && !this.address.isEmpty()) {
            vCard.append(this.address);
        }
        if (this.label != null && !this.label.isEmpty()) {
            vCard.append(this.label);
        }
        // workTel and email start as "" in the Builder and may hold several lines, which are
        // written here as one block.
        if (this.workTel != null && !this.workTel.isEmpty()) {
            vCard.append(this.workTel);
        }
        if (this.homeTel != null && !this.homeTel.isEmpty()) {
            vCard.append(this.homeTel);
        }
        if (this.email != null && !this.email.isEmpty()) {
            vCard.append(this.email);
        }
        if (this.mailer != null && !this.mailer.isEmpty()) {
            vCard.append(this.mailer);
        }
        if (this.title != null && !this.title.isEmpty()) {
            vCard.append(this.title);
        }
        if (this.role != null && !this.role.isEmpty()) {
            vCard.append(this.role);
        }
        if (this.logo != null && !this.logo.isEmpty()) {
            vCard.append(this.logo);
        }
        if (this.org != null && !this.org.isEmpty()) {
            vCard.append(this.org);
        }
        if (this.url != null && !this.url.isEmpty()) {
            vCard.append(this.url);
        }
        if (this.key != null && !this.key.isEmpty()) {
            vCard.append(this.key);
        }
        vCard.append(this.footer != null && !this.footer.isEmpty() ? this.footer : FOOTER + INDENT);

        // For example, formattedName("Ann", "Lee").workTel("123") yields BEGIN:VCARD, VERSION:3.0,
        // FN:Ann Lee, TEL;TYPE=WORK,VOICE:123 and END:VCARD, each followed by CRLF.
        return vCard.toString();
    }

    public static class Builder {

        /**
         * These lines are final, so every card built starts and ends with the same three fixed
         * lines.
         */
        public final String header = HEADER + INDENT;
        public final String version = VERSION + INDENT;
        public final String footer = FOOTER + INDENT;

        public String formattedName = null;
        public String name = null;
        public String nickname = null;
        public String photo = null;
        public String birthday = null;
        public String address = null;
        public String label = null;
        public String homeTel = null;
        /**
         * Starting at "" rather than null lets workTel and email append to themselves; the empty
         * value is still skipped by convertToString.
         */
        public String workTel = "";
        public String email = "";
        public String mailer = null;
        public String title = null;
        public String role = null;
        public String logo = null;
        public String org = null;
        public String url = null;
        public String key = null;

        /**
         * Joins the names with a space and then trims, so a blank surname leaves no trailing
         * space: ("Ann", "") gives "FN:Ann\r\n". A null argument becomes the text "null" through
         * string concatenation.
         */
        public Builder formattedName(String firstName, String surName) {
            String name = firstName + " " + surName;
            this.formattedName = FN + name.trim() + INDENT;
            return this;
        }

        public Builder name(String name, String familyName) {
            // The family name goes first, then the given name, joined by ';'. For example,
            // ("Ann", "Lee") gives "N:Lee;Ann\r\n".
            this.name = N + familyName + SEM + name + INDENT;
            return this;
        }

        /**
         * This setter and the other single-value setters insert their value verbatim, with no
         * escaping, and each call replaces the previous line.
         */
        public Builder nickname(String nicknameValue) {
            this.nickname = NICKNAME + nicknameValue + INDENT;
            return this;
        }

        public Builder photo(String photoUri) {
            this.photo = PHOTO + photoUri + INDENT;
            return this;
        }

        public Builder bday(String dateBirthday) {
            this.birthday = BDAY + dateBirthday + INDENT;
            return this;
        }

        /**
         * Each part is followed by ';' and the country by CRLF, so ("S", "C", "R", "P", "X") gives
         * "ADR;TYPE=WORK:;;S;C;R;P;X\r\n". A later call replaces the whole address.
         */
        public Builder adr(String street, String city, String region, String postcode, String country) {
            StringBuilder streetBuilder = new StringBuilder().append(street).append(SEM);
            StringBuilder cityBuilder = new StringBuilder().append(city).append(SEM);
            StringBuilder regionBuilder = new StringBuilder().append(region).append(SEM);
            StringBuilder postcodeBuilder = new StringBuilder().append(postcode).append(SEM);
            StringBuilder countryBuilder = new StringBuilder().append(country).append(INDENT);
            this.address = ADR + streetBuilder.toString() + cityBuilder.toString() + regionBuilder.toString() + postcodeBuilder.toString() + countryBuilder.toString();
            return this;
        }

        public Builder label(String labelPostalAddr) {
            this.label = LABEL + labelPostalAddr + INDENT;
            return this;
        }

        /**
         * Unlike workTel, a later call replaces the earlier home number.
         */
        public Builder homeTel(String homeTelNumber) {
            this.homeTel = TEL_HOME + homeTelNumber + INDENT;
            return this;
        }

        public Builder workTel(String workTelNumber) {
            // Appends rather than replaces, so calls with "1" and then "2" give
            // "TEL;TYPE=WORK,VOICE:1\r\nTEL;TYPE=WORK,VOICE:2\r\n", and one card can carry several
            // work numbers.
            this.workTel = this.workTel + TEL_WORK + workTelNumber + INDENT;
            return this;
        }

        public Builder email(String preferedEmail) {
            // Appends in the same way as workTel, so repeated calls add one EMAIL line each.
            this.email = this.email + EMAIL + preferedEmail + INDENT;
            return this;
        }

        public Builder mailer(String mailerValue) {
            this.mailer = MAILER + mailerValue + INDENT;
            return this;
        }

        public Builder title(String titleValue) {
            this.title = TITLE + titleValue + INDENT;
            return this;
        }

        public Builder role(String roleValue) {
            this.role = ROLE + roleValue + INDENT;
            return this;
        }

        public Builder logo(String logoValue) {
            this.logo = LOGO + logoValue + INDENT;
            return this;
        }

        public Builder org(String orgValue) {
            this.org = ORG + orgValue + INDENT;
            return this;
        }

        public Builder url(String urlWebPage) {
            this.url = URL + urlWebPage + INDENT;
            return this;
        }

        public Builder key(String keyValue) {
            this.key = KEY + keyValue + INDENT;
            return this;
        }

        /**
         * Setters called after build do not change cards already built, because the card copied
         * the strings.
         */
        public VCard build() {
            return new VCard(this);
        }
    }

}
