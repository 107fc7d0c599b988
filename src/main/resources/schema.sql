-- The account server's database, its user and the notice table; safe to load again.
CREATE DATABASE IF NOT EXISTS account DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'account'@'127.0.0.1' IDENTIFIED BY 'account';
GRANT ALL PRIVILEGES ON account.* TO 'account'@'127.0.0.1';

CREATE TABLE IF NOT EXISTS account.t_p_common (
	`NoticeType` INT NOT NULL,
	`LanguageType` VARCHAR(32) NOT NULL,
	`ID` INT NOT NULL,
	`Title` VARCHAR(255),
	`NoticeMessage` TEXT,
	PRIMARY KEY (`NoticeType`, `LanguageType`, `ID`)
);
